package app.ui

import android.content.Context
import android.view.View
import androidx.core.widget.NestedScrollView
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UserLocation

/**
 * The bottom sheet's content at a saved location's level: that location's feature rows and the
 * suggestion cards, in a scrolling container.
 */
class SuggestionPanelView(private val context: Context) : BaseSuggestionHolder() {

    private val featureView = FeatureSuggestionView(context)

    init {
        val scroll = NestedScrollView(context, null)
        scroll.addView(featureView)
        setRootView(scroll)
        // The listener is read when a callback fires, so one set after construction still counts.
        featureView.onAcceptFeatureSuggestion = { listener?.onAcceptFeatureSuggestion(it) }
        featureView.onDismissFeatureSuggestion = { listener?.onDismissFeatureSuggestion(it) }
        featureView.binding.rvFeatures.adapter = featureView.adapters
    }

    override fun createView(): View = rootView

    override fun setSuggestions(list: List<SuggestionDetails>?) = featureView.setSuggestions(list)

    /** Lists every feature row of [location]; a null location keeps the rows shown. */
    override fun bindData(location: UserLocation?, weather: DataSourceResponse?, weatherIcon: WeatherIconSet?, z: Boolean, z2: Boolean) {
        location ?: return
        val icon = location.label?.takeIf { !location.isCurrentLocation }
            ?.let { PlaceCategory.fromLabel(it).darkWeatherIcon } ?: R.drawable.ic_weather_location_dark
        featureView.ratingAdapter.bannerItem = ForecastAdapter.BannerItem(icon, location.name ?: "Current Location", true)
        featureView.ratingAdapter.listener = listener
        featureView.ratingAdapter.items = ArrayList(FeatureCard.fromData(location, weather, context))
    }
}
