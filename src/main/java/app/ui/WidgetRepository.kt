/*
 * Stores and reads three kinds of home-screen widget, each through its own DAO: air quality
 * through widgetDao, weather through pendingRecordDao and mosquito through mosWidgetDao. Each kind
 * has list, save, get-by-id and delete methods. Saves flatten the domain widget into an entity
 * row, and reads turn rows back into widgets through WidgetMapper.
 */
package app.ui

import sg.gov.brametro.entity.AirQualityWidget
import sg.gov.brametro.entity.MosquitoWidget
import sg.gov.brametro.entity.WeatherWidget

class WidgetRepository (
    private val widgetDao: WidgetDaoContract,
    private val mosWidgetDao: MosWidgetDao,
    private val pendingRecordDao: PendingRecordDao
) {

    // airQualityWidgetEntity via Dao
    suspend fun getAirQualityWidgets(): List<AirQualityWidget> {
        return widgetDao.getAll().map {
            WidgetMapper.toAirQualityWidget(it)
        }
    }
    suspend fun saveAirQualityWidget(airQualityWidget: AirQualityWidget) {
        // Only the area's name is kept in the row, and a null area stores a null name.
        val entity = AirQualityWidgetEntity(airQualityWidget.id, airQualityWidget.area?.name)
        widgetDao.insert(entity)
    }

    suspend fun getAirQualityWidget(id: Int): AirQualityWidget? {
        // An unknown id gives null, and the mapper is not called.
        return widgetDao.getById(id)?.let { WidgetMapper.toAirQualityWidget(it) }
    }

    // weatherWidgetEntity via Dao
    suspend fun getWeatherWidgets(): List<WeatherWidget> {
        return pendingRecordDao.getAll().map {
            WidgetMapper.toWeatherWidget(it)
        }
    }
    suspend fun saveWeatherWidget(weatherWidget: WeatherWidget) {
        // A null coordinate stores both latitude and longitude as null.
        val entity = WeatherWidgetEntity(
            weatherWidget.id,
            weatherWidget.coordinate?.lat,
            weatherWidget.coordinate?.lng,
            weatherWidget.address
        )
        pendingRecordDao.insert(entity)
    }

    suspend fun getWeatherWidget(id: Int): WeatherWidget? {
        return pendingRecordDao.getById(id)?.let { WidgetMapper.toWeatherWidget(it) }
    }
    // mosquitoWidgetEntity via Dao
    suspend fun getMosquitoWidgets(): List<MosquitoWidget> {
        return mosWidgetDao.getAll().map {
            WidgetMapper.toMosquitoWidget(it)
        }
    }
    suspend fun saveMosquitoWidget(mosquitoWidget: MosquitoWidget) {
        val entity = MosquitoWidgetEntity(
            mosquitoWidget.id,
            mosquitoWidget.coordinate?.lat,
            mosquitoWidget.coordinate?.lng,
            mosquitoWidget.address
        )
        mosWidgetDao.insert(entity)
    }

    suspend fun getMosquitoWidget(id: Int): MosquitoWidget? {
        // An unknown id gives null, and the mapper is not called.
        return mosWidgetDao.getById(id)?.let { WidgetMapper.toMosquitoWidget(it) }
    }

    // removal of the row of a widget the user took off the home screen
    suspend fun deleteAirQualityWidget(id: Int) = widgetDao.deleteById(id)

    /**
     * Weather rows are removed through pendingRecordDao, the same DAO that the weather read and
     * save methods use.
     */
    suspend fun deleteWeatherWidget(id: Int) = pendingRecordDao.deleteById(id)

    suspend fun deleteMosquitoWidget(id: Int) = mosWidgetDao.deleteById(id)

}
