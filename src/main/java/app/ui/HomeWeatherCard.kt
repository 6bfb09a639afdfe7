/*
 * Fills a ConstraintLayout card, which inflates its own layout, from one location and a weather
 * icon set. bindLocation sets the text colours, day or night drawables, name, forecast,
 * temperature, humidity and category icon, and routes the card click to homeCardListener. An
 * announcement shows an icon that hides itself after the announcement's remaining time, using one
 * shared Runnable. That Runnable is cancelled on every hide, on each new announcement and on
 * detach, so at most one hide is ever pending.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import java.text.DecimalFormat
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.ILocation

class HomeWeatherCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ItemHomeFourLocationsBinding =
        ItemHomeFourLocationsBinding.inflate(LayoutInflater.from(context), this)

    // One shared instance, so removeCallbacks() can cancel what postDelayed() scheduled
    private val hideAction = Runnable { hideCard() }

    /**
     * Children and the padding area are not clipped, so child views can draw past the card's
     * bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
        binding.rightArrow.setOnClickListener {
            this.homeCardListener?.onViewClicked(it)
        }
    }

    /**
     * The listener is read when a click happens, so one set after binding still gets clicks; while
     * it is null, clicks are dropped.
     */
    var homeCardListener : SuggestionListener? = null

    /** The announcement (heat-wave) icon, which the page pulses and opens its tooltip from. */
    val announcementIcon: ImageView get() = binding.announcementIcon

    /**
     * Cancelling the pending hide stops hideCard from running after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(hideAction)
        super.onDetachedFromWindow()
    }


    fun showWeatherIcon(weather : WeatherIconSet) {
        binding.hudLayout.visibility = View.VISIBLE
        binding.hudImage.setImageResource(weather.iconRes)
    }

    /**
     * This hides the HUD, so showWeatherIcon must be called after bindLocation for the HUD to stay
     * visible.
     */
    fun bindLocation(location: ILocation, weather: WeatherIconSet) {
        binding.hudLayout.visibility = View.GONE
        listOf(binding.locationName, binding.forecastText, binding.temperatureText, binding.humidityText)
            .forEach { it.setTextColor(ContextCompat.getColor(context, weather.primaryColorRes)) }
        listOf(binding.tempLabel, binding.tempLayout)
            .forEach { it.setTextColor(ContextCompat.getColor(context, weather.secondaryColorRes)) }

        if (weather.isDark) {
            binding.leftArrow.setImageResource(R.drawable.ic_home_left_arrow_night)
            binding.humidityLayout.setBackgroundResource(R.drawable.bg_home_grid_item_night)
            binding.rightArrow.setImageResource(R.drawable.ic_home_right_arrow_night)
            binding.announcementIcon.setImageResource(R.drawable.ic_announcement_night)
        } else {
            binding.leftArrow.setImageResource(R.drawable.ic_home_left_arrow_day)
            binding.humidityLayout.setBackgroundResource(R.drawable.bg_home_grid_item_day)
            binding.rightArrow.setImageResource(R.drawable.ic_home_right_arrow_day)
            binding.announcementIcon.setImageResource(R.drawable.ic_announcement)
        }

        binding.weatherIcon.setImageResource(weather.iconRes)
        binding.secondaryIcon.setImageResource(weather.overlayRes)
        binding.locationName.text = if (location.isCurrentLocation) {
            val locationEnabled = LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))
            if (locationEnabled) {
                // The count is of permissions not granted, so "< 2" means at least one of fine or
                // coarse is granted. For example, granting only coarse gives a count of 1, which
                // shows "Current Location".
                val hasLocationPermission = listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).count { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED } < 2

                if (hasLocationPermission) "Current Location"
                else "City"
            } else {
                "City"
            }
        } else {
            location.name
        }

        // With no forecast, forecastText is made INVISIBLE rather than GONE, so its space is kept
        // while the hint with the condition icon shows instead.
        location.twoHoursForecast?.forecast?.let { forecast ->
            binding.forecastText.text = forecast
            binding.forecastText.visibility = View.VISIBLE
            binding.forecastHint.visibility = View.INVISIBLE
        } ?: run {
            binding.forecastText.visibility = View.INVISIBLE
            binding.forecastHint.visibility = View.VISIBLE
            binding.forecastHint.setCompoundDrawablesWithIntrinsicBounds(
                weather.conditionIconRes, 0, 0, 0
            )
        }

        location.temperature?.let { temperature ->
            binding.tempLayout.visibility = View.VISIBLE
            // The "#.#" pattern keeps at most one decimal place, so 31.46 becomes "31.5" and 30.0
            // becomes "30".
            val tempText = context.getString(
                R.string.temperature_format,
                DecimalFormat("#.#").format(temperature.value),
                temperature.unit
            )
            // This goes through setTextOrBlank, which also clears any compound drawables on
            // temperatureText.
            setTextOrBlank(binding.temperatureText, tempText)
        } ?: run {
            binding.temperatureText.text = ""
            binding.tempLayout.visibility = View.INVISIBLE
        }

        // With no humidity, its layout is set to GONE and collapses, unlike the temperature
        // layout, which only turns INVISIBLE.
        location.humidity?.let { humidity ->
            binding.humidityLayout.visibility = View.VISIBLE
            binding.humidityText.text = resources.getString(
                R.string.temperature_format, humidity.value.toString(), humidity.unit
            )
        } ?: run { binding.humidityLayout.visibility = View.GONE }

        binding.categoryIcon.setImageResource(
            if (!location.isCurrentLocation) {
                // A location that is not the current one and has a label takes its icon from
                // PlaceCategory, using the light variant when the weather is dark. A location with
                // no label, or the current location, falls back to ic_place_other_d.
                val iconres = location.label?.let { label ->
                    if (weather.isDark)
                        PlaceCategory.fromLabel(label).lightWeatherIcon
                    else
                        PlaceCategory.fromLabel(label).darkWeatherIcon
                } ?: R.drawable.ic_place_other_d
                iconres
            } else {
                R.drawable.ic_place_other_d
            }
        )

        // The listener is replaced on each bind, so a click always reports the most recently bound
        // location.
        binding.locationCard.setOnClickListener {
            homeCardListener?.onLocationSelected(location, this)
        }
    }

    /**
     * This also cancels any pending hide, and it can safely run from hideAction itself.
     */
    fun hideCard(){
        binding.contentLayout.clearAnimation()
        binding.contentLayout.visibility = View.GONE
        binding.announcementIcon.visibility = View.GONE
        removeCallbacks(hideAction)
    }

    /**
     * Each dimension is rounded to whole pixels on its own before the three are added.
     */
    fun verticalSpacing(): Int = resources.getDimensionPixelSize(R.dimen.two_times_tiny_margin) +
            resources.getDimensionPixelSize(R.dimen.four_times_micro_margin) +
            resources.getDimensionPixelSize(R.dimen.home_card_spacing)

    fun showEmptyState(view: TextView, weather: WeatherIconSet) {
        view.text = resources.getString(R.string.weather_unavailable) ?: ""
        view.setCompoundDrawablesWithIntrinsicBounds(weather.conditionIconRes, 0, 0, 0)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches starting below the bottom bar are not handled by the card
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Returning false on ACTION_DOWN means the card does not take the gesture, so the
            // later events of that gesture are not delivered to this view.
            if (event.y > binding.bottomBar.bottom) {
                return false
            }
        }
        return super.onTouchEvent(event)
    }

    fun showAnnouncement(announcement: Announcement) {
        // An announcement whose end time is not after now changes nothing. The old hide is removed
        // before a new one is posted, so only one is ever pending. A remainingTime of zero or less
        // leaves the icon shown with no timer.
        if (DateTimeUtils.toEpochMillis(announcement.endTime) > System.currentTimeMillis()) {
            binding.announcementIcon.visibility = View.VISIBLE
            removeCallbacks(hideAction)
            if (announcement.remainingTime > 0) {
                postDelayed(hideAction, announcement.remainingTime)
            }
        }
    }

    companion object {
        /**
         * Sets the text of the given [TextView] to [text] or an empty string if [text] is null,
         * and clears any compound drawables (so no icons or images are shown).
         */
        fun setTextOrBlank(view: TextView, text: String?) {
            view.text = text ?: ""
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
