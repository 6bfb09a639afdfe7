/*
 * Shows a list of FourDayForecast entries as card rows. BaseListAdapter holds the items. The diff
 * callbacks match rows by day and rebind a row when the whole forecast differs. onCreateViewHolder
 * inflates a card and checks its required children, and onBindViewHolder hands the item at a
 * position to the holder. The holder's bind loads the weather icon through Coil asynchronously and
 * fills in the day, temperature range, wind range and description, using an empty string for any
 * missing part.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;
import sg.gov.brametro.entity.FourDayForecast;

public final class ForecastAdapter2 extends BaseListAdapter {

    /**
     * A null list skips setItems, so the items stay at whatever BaseListAdapter starts with.
     */
    public ForecastAdapter2(List<FourDayForecast> forecastList) {
        if (forecastList!= null) {
            setItems(forecastList);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        FourDayForecast oldForecast = (FourDayForecast) oldItem;
        FourDayForecast newForecast = (FourDayForecast) newItem;
        // Rows are matched by day text alone, so two forecasts with the same day, or with both
        // days null, count as the same row.
        return Intrinsics.areEqual(oldForecast.getDay(), newForecast.getDay());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        FourDayForecast oldForecast = (FourDayForecast) oldItem;
        FourDayForecast newForecast = (FourDayForecast) newItem;
        // Contents are judged by the whole forecast, so a change in temperature, wind or text
        // causes the row to be rebound.
        return Intrinsics.areEqual(oldForecast, newForecast);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forecast_day, parent, false);
        return new ForecastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ForecastViewHolder holder = (ForecastViewHolder) viewHolder;

        // The list is read from BaseListAdapter at bind time, so the position must fall within the
        // current list.
        FourDayForecast forecast = (FourDayForecast) ((List) getItems()).get(position);
        holder.bind(forecast);
    }

    public static final class ForecastViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once in the constructor, which throws rather than leave it unset.
         */
        final ImageRowHolder binding;

        public ForecastViewHolder(View view) {
            super(view);
            // The divider and guideline are looked up without a null check, so the layout may
            // leave them out.
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            Guideline guideCol = ViewBindings.findChildViewById(view, R.id.guideCol);
            // id is advanced before each required lookup, so when the chain fails it holds the
            // first missing view; for example, a layout without tvTempVal leads to "Missing
            // required view with ID: " followed by the tvTempVal resource name.
            int id = R.id.imgForecast;
            ImageView imgForecast = ViewBindings.findChildViewById(view, R.id.imgForecast);
            if (imgForecast != null) {
                id = R.id.tvDay;
                TextView tvDay = ViewBindings.findChildViewById(view, R.id.tvDay);
                if (tvDay != null) {
                    id = R.id.tvDesc;
                    TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tvDesc);
                    if (tvDesc != null) {
                        id = R.id.tvTemp;
                        TextView tvTemp = ViewBindings.findChildViewById(view, R.id.tvTemp);
                        if (tvTemp != null) {
                            id = R.id.tvTempVal;
                            TextView tvTempVal = ViewBindings.findChildViewById(view, R.id.tvTempVal);
                            if (tvTempVal != null) {
                                id = R.id.tvWind;
                                TextView tvWind = ViewBindings.findChildViewById(view, R.id.tvWind);
                                if (tvWind != null) {
                                    id = R.id.tvWindVal;
                                    TextView tvWindVal = ViewBindings.findChildViewById(view,
                                            R.id.tvWindVal);
                                    if (tvWindVal != null) {
                                        // The inflated root must be a CardView card, or this
                                        // cast fails.
                                        this.binding = new ImageRowHolder((CardView) view, divider, guideCol,
                                                imgForecast, tvDay, tvDesc, tvTemp, tvTempVal, tvWind, tvWindVal);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bind(FourDayForecast item) {
            ImageView imgIcon = this.binding.image;
            // The icon string is turned into a WeatherCondition by name and mapped to a drawable
            // from the default icon set. An icon name outside WeatherCondition falls back to "PC".
            WeatherCondition condition = WeatherCondition.fromName(item.getIcon());
            if (condition == null) {
                condition = WeatherCondition.PC;
            }
            // condition is never null by this point, so mainIcon always gets a value; the second
            // argument is passed as null.
            int iconSet = WeatherIconSet.Companion.mainIcon(condition, null);

            // The request targets the ImageView, so Coil draws the result into it when loading
            // ends; allowHardware(false) tells Coil not to use a hardware bitmap.
            ImageRequest req = new ImageRequest.Builder(imgIcon.getContext())
                    .data(iconSet)
                    .target(imgIcon)
                    .allowHardware(false)
                    .build();

            ImageLoader loader = Coil.imageLoader(imgIcon.getContext());
            // enqueue returns at once, so the icon may appear after bind has already set the text.
            loader.enqueue(req);

            TextView tvDay = this.binding.text1;
            tvDay.setText(item.getDay() != null ? item.getDay() : "");

            TextView tvTemperature = this.binding.text4;
            // Builds low, " - ", high and then the unit with no space; for example 22, 31 and "°C"
            // give "22 - 31°C". A null temperature shows an empty string.
            tvTemperature.setText(item.getTemperature() != null ? item.getTemperature().getLow() + " - " +
                    item.getTemperature().getHigh() + item.getTemperature().getUnit() : "");

            TextView tvWind = this.binding.text6;
            // Uses the same format as the temperature, e.g. 10, 20 and "km/h" give "10 - 20km/h",
            // with an empty string when wind is null.
            tvWind.setText(
                    item.getWind() != null ? item.getWind().getLow() + " - " + item.getWind().getHigh() + item.getWind().getUnit() : "");

            TextView tvDesc = this.binding.text2;
            tvDesc.setText(item.getForecastDescription() != null ? item.getForecastDescription() : "");

        }

    }
}
