/*
 * Converts stored widget entities into air-quality, weather and mosquito widgets, keeping each id.
 * Air quality maps an area name to an Area constant. Weather and mosquito build a Point only when
 * both coordinates are present, and pass the address through.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.AirQualityWidget;
import sg.gov.brametro.entity.MosquitoWidget;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.WeatherWidget;

public final class WidgetMapper {
    public static final AirQualityWidget toAirQualityWidget(AirQualityWidgetEntity airQualityWidgetEntity) {
        Intrinsics.checkNotNullParameter(airQualityWidgetEntity, "");
        int i = airQualityWidgetEntity.id;
        String area = airQualityWidgetEntity.areaName;
        // A null name gives a null area, while a name matching no Area constant makes valueOf
        // throw IllegalArgumentException.
        return new AirQualityWidget(i, area != null ? Area.valueOf(area) : null);
    }

    public static final WeatherWidget toWeatherWidget(WeatherWidgetEntity weatherWidgetEntity) {
        Point point;
        Intrinsics.checkNotNullParameter(weatherWidgetEntity, "");
        int i = weatherWidgetEntity.id;
        // Both coordinates are required; for example, lat 1.3 with lng null yields a null point.
        if (weatherWidgetEntity.lat == null || weatherWidgetEntity.lng == null) {
            point = null;
        } else {
            // Unboxing with doubleValue cannot meet a null here, because both values were checked
            // above.
            point = new Point(weatherWidgetEntity.lat.doubleValue(), weatherWidgetEntity.lng.doubleValue());
        }
        // The address is passed through as stored, including null.
        return new WeatherWidget(i, point, weatherWidgetEntity.address);
    }

    public static final MosquitoWidget toMosquitoWidget(MosquitoWidgetEntity mosquitoWidgetEntity) {
        Point point;
        Intrinsics.checkNotNullParameter(mosquitoWidgetEntity, "");
        int i = mosquitoWidgetEntity.id;
        // Same rule as for weather widgets: the point stays null unless both lat and lng are set.
        if (mosquitoWidgetEntity.lat == null || mosquitoWidgetEntity.lng == null) {
            point = null;
        } else {
            point = new Point(mosquitoWidgetEntity.lat.doubleValue(), mosquitoWidgetEntity.lng.doubleValue());
        }
        return new MosquitoWidget(i, point, mosquitoWidgetEntity.address);
    }
}
