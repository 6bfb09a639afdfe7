/*
 * Builds the weather alert screen from fragment_weather_alert. onCreateView inflates the layout,
 * looks up every required view and packs them into an ErrorStateViews binding. toolbarView and
 * contentView hand the toolbar and main content to the base class, and onViewCreated sets up the
 * toolbar. These three read binding with !!, so they rely on it being set when they run and throw
 * NullPointerException otherwise.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import app.ui.CorruptionException
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1
import app.ui.setContentInsetEndWithActions
import app.ui.setHintTextAppearance
import sg.gov.brametro.R
import androidx.viewbinding.ViewBinding

class WeatherAlertFragment : BaseBindingFragment<ErrorStateViews>() {
  /**
   * Returns the same toolbar that onViewCreated passes to setupToolbar.
   */
  override fun toolbarView(): View {
    return binding!!.toolbar
  }

  /**
   * The mainContent view is cast to WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 in
   * onCreateView and is returned here as a plain View.
   */
  override fun contentView(): View {
    return binding!!.mainContent
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): ViewBinding {
    // Inflated with attachToRoot false, so the root is not added to container here; container only
    // supplies layout parameters and may be null.
    val root = inflater.inflate(R.layout.fragment_weather_alert, container, false)
    // Every lookup goes through setHintTextAppearance.read with the root and an id. A null result
    // throws NullPointerException whose message carries the resource name of the missing id, so a
    // layout without that view fails at once when the screen is built.
    val appbarlayout: AppBarLayout = setHintTextAppearance.read(root, R.id.appBar) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.appBar)))
    val centerguideline: CorruptionException = setHintTextAppearance.read(root, R.id.centerGuideline) as CorruptionException? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.centerGuideline)))
    // The dividers and the two view containers below stay plain View without a cast, so a view of
    // any type with these ids is accepted. The other lookups are cast to the exact type the
    // binding takes, and a view of another type throws ClassCastException.
    val divider1: View = setHintTextAppearance.read(root, R.id.divider1) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.divider1)))
    val divider2: View = setHintTextAppearance.read(root, R.id.divider2) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.divider2)))
    val divider3: View = setHintTextAppearance.read(root, R.id.divider3) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.divider3)))
    // The image, title, time and description views come in three sets: flash flood, forecast and
    // heavy rain.
    val imgflashflood: ImageView = setHintTextAppearance.read(root, R.id.imgFlashFlood) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.imgFlashFlood)))
    val imgforecast: ImageView = setHintTextAppearance.read(root, R.id.imgForecast) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.imgForecast)))
    val imgheavyrain: ImageView = setHintTextAppearance.read(root, R.id.imgHeavyRain) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.imgHeavyRain)))
    val maincontent: WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 = setHintTextAppearance.read(root, R.id.mainContent) as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.mainContent)))
    val toolbar: setContentInsetEndWithActions = setHintTextAppearance.read(root, R.id.toolbar) as setContentInsetEndWithActions? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.toolbar)))
    val tvflashflooddesc: TextView = setHintTextAppearance.read(root, R.id.tvFlashFloodDesc) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvFlashFloodDesc)))
    val tvflashfloodtime: TextView = setHintTextAppearance.read(root, R.id.tvFlashFloodTime) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvFlashFloodTime)))
    val tvflashfloodtitle: TextView = setHintTextAppearance.read(root, R.id.tvFlashFloodTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvFlashFloodTitle)))
    val tvforecastdesc: TextView = setHintTextAppearance.read(root, R.id.tvForecastDesc) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvForecastDesc)))
    val tvforecasttime: TextView = setHintTextAppearance.read(root, R.id.tvForecastTime) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvForecastTime)))
    val tvforecasttitle: TextView = setHintTextAppearance.read(root, R.id.tvForecastTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvForecastTitle)))
    val tvheavyraindesc: TextView = setHintTextAppearance.read(root, R.id.tvHeavyRainDesc) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvHeavyRainDesc)))
    val tvheavyraintime: TextView = setHintTextAppearance.read(root, R.id.tvHeavyRainTime) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvHeavyRainTime)))
    val tvheavyraintitle: TextView = setHintTextAppearance.read(root, R.id.tvHeavyRainTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvHeavyRainTitle)))
    val viewflashflood: View = setHintTextAppearance.read(root, R.id.viewFlashFlood) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.viewFlashFlood)))
    val viewtwentyfourforecast: View = setHintTextAppearance.read(root, R.id.viewTwentyFourForecast) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.viewTwentyFourForecast)))
    // The root is cast to the same type as mainContent. The arguments are positional and follow
    // ErrorStateViews' constructor order, so adding or moving a view means changing this call and
    // that order together.
    return ErrorStateViews(root as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, appbarlayout, centerguideline, divider1, divider2, divider3, imgflashflood, imgforecast, imgheavyrain, maincontent, toolbar, tvflashflooddesc, tvflashfloodtime, tvflashfloodtitle, tvforecastdesc, tvforecasttime, tvforecasttitle, tvheavyraindesc, tvheavyraintime, tvheavyraintitle, viewflashflood, viewtwentyfourforecast)
  }

  override fun onViewCreated(
    root: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(root, savedInstanceState)
    // Passes the toolbar from the binding built in onCreateView; the !! relies on that binding
    // being set by the time the view exists.
    setupToolbar(binding!!.toolbar)
  }
}
