package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R

// The home layout's views under the names parts of the home screen use.

/** The progress bar shown while the home loads. */
val PlayerBinding.loading: ProgressBar get() = progress

/** The content over the map (everything but the drawer's menu). */
val PlayerBinding.content: ConstraintLayout get() = homeContent

/** The container of the live map (the map fragment's view), hidden while a snapshot stands in for it. */
val PlayerBinding.mapContainer: View get() = rootView.findViewById(R.id.mapFragment)

/** The weather card over the map, whose listeners hear it open and close. */
val PlayerBinding.weatherCard: WeatherCard get() = rootView.findViewById(R.id.homeWeatherCard)

/** The top bar's high, medium and low level icons, styled for the selected location's weather. */
val PlayerBinding.high: ImageView get() = rootView.findViewById(R.id.levelHigh)
val PlayerBinding.medium: ImageView get() = rootView.findViewById(R.id.levelMedium)
val PlayerBinding.low: ImageView get() = rootView.findViewById(R.id.levelLow)

/** The home's error screen, which covers the content while it shows. */
class HomeErrorViews(val errorContainer: View)

val PlayerBinding.errorBinding: HomeErrorViews? get() = HomeErrorViews(rootView.findViewById(R.id.errorContainer))
