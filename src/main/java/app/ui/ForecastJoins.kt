package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.TwoHourSource

// The names the forecast screen (ForecastFragment) calls things by, joined to the classes that hold them.

typealias ForecastViewModel = LocationForecastPresenter
typealias MainViewModel = StartupViewModel
typealias ShareViewModel = FeatureRepositoryBase
typealias LocalForecastUseCase = ForecastByLocation
typealias WeatherTheme = WeatherIconSet
typealias FormatUtils = DateTimeUtils
typealias FourDayAdapter = ForecastAdapter2

/** The activity's model as the forecast reads it: the data source, the announcement and the stored flags. */
val StartupViewModel.dataSources get() = dataSourceResult
val StartupViewModel.announcement get() = announcementResult
val StartupViewModel.preferences get() = profilePreferences

var ProfilePreferences.heatWaveIconClicked: Boolean
    get() = tappedHeatWaveIcon
    set(value) { tappedHeatWaveIcon = value }

fun PlaceCategory.Companion.fromLabel(label: String?) = fromLabel(label ?: "")

val LocationArgs.eventCoordinates get() = eventCoordinate

/** A share model's share: the image is saved and its uri published (uriSource). */
val FeatureRepositoryBase.shareUseCase get() = bitmapToUri
fun FeatureRepositoryBase.onShareResult(uri: Any?) = UriPublisher(this).invoke(uri as android.net.Uri?)

/** The map of a map screen, and the screen's error dialog. */
val BaseMapFragment<*>.mapController get() = mapFragment
/** Whether the map shows and follows the device's location (its my-location layer). */
@Suppress("MissingPermission")
fun LocationMapFragment.setFollowMyLocation(follow: Boolean) = map?.setMyLocationEnabled(follow)
fun BaseBindingFragment<*>.handleError(error: Failure, onDismiss: (() -> Unit)?) = showError(error, onDismiss)

fun WeatherIconSet.Companion.themeFor(condition: WeatherCondition?) = iconSetFor(condition)
fun WeatherIconSet.Companion.iconFor(condition: WeatherCondition, time: Long?) = mainIcon(condition, time)
val WeatherIconSet.background get() = backgroundRes
val WeatherIconSet.icon get() = conditionIconRes
val WeatherIconSet.textColor get() = primaryColorRes

fun DateTimeUtils.parseTime(time: String?) = toMillis(time)
fun DateTimeUtils.formatHour(time: Long) = formatHourAmPm(time)
fun DateTimeUtils.hourOf(time: Long) = hourOfDayUtc(time)
fun DateTimeUtils.windDirectionText(direction: String, context: Context) = formatWindDirection(direction, context)

fun ViewAnimations.animate(view: View) = pulse(view)

fun BitmapUtils.fromDrawable(drawable: Drawable) = drawableToBitmap(drawable)
fun BitmapUtils.fromView(view: View, height: Int?, width: Int?) = CaptureViewSized(view, height, width)
fun BitmapUtils.combineVertically(top: Bitmap, bottom: Bitmap) = concatVertically(top, bottom)

/** Passes on the announcement the app holds, for the forecast screen's heat-wave icon. */
class AnnouncementUseCase : UseCase<Announcement?, Announcement?>() {
    override suspend fun execute(params: Announcement?): Announcement? = params
}

/** Listens to the weather card's 2-hour forecast: its tap asks for the 2-hour tooltip at the tapped view. */
interface HomeCardListener {
    fun onTooltipClick(anchor: View)
}

fun HomeWeatherCard.setHomeCardListener(listener: HomeCardListener) {
    findViewById<View>(R.id.forecastText).setOnClickListener { listener.onTooltipClick(it) }
}

fun HomeWeatherCard.setTopMargin(margin: Int) = ViewMargins.setTopMargin(this, margin)
fun HomeWeatherCard.contentHeight() = binding.contentContainer.height
fun HomeWeatherCard.setAnnouncement(announcement: Announcement) = showAnnouncement(announcement)
fun HomeWeatherCard.setUnavailable(view: TextView, theme: WeatherIconSet) = showEmptyState(view, theme)
fun HomeWeatherCard.Companion.setValueText(view: TextView, text: String?) = setTextOrBlank(view, text)

/** The card's parts as the forecast screen shows them: its rows, the heat-wave icon and a 24-hour part. */
class ForecastCardViews(card: HomeWeatherCard) {
    val contentContainer: ViewGroup = card.findViewById(R.id.contentLayout)
    val primaryLayout: View = card.findViewById<View>(R.id.weatherIcon).parent as View
    val secondaryLayout: View = card.findViewById<View>(R.id.tempLabel).parent as View
    val heatWaveButton: ImageView = card.announcementIcon
    val imgHeatWave: ImageView = card.announcementIcon
    val twentyFourHourLayout = TwentyFourHourPart(contentContainer)
}

/** The card's 24-hour part, added to the card the first time it is shown. */
class TwentyFourHourPart(private val parent: ViewGroup) {
    val root: View by lazy {
        LayoutInflater.from(parent.context).inflate(R.layout.twenty_four_hour_card, parent, false).also { parent.addView(it) }
    }

    fun show() {
        root.visibility = View.VISIBLE
    }
}

val HomeWeatherCard.binding: ForecastCardViews
    get() = getTag(R.id.twentyFourHourLayout) as? ForecastCardViews
        ?: ForecastCardViews(this).also { setTag(R.id.twentyFourHourLayout, it) }

object WeatherUi {
    /** The 2-hour tooltip tells the period the 2-hour forecast is for. */
    fun bindTwoHourSource(source: TwoHourSource?, tooltip: TooltipView) {
        if (source == null) return
        val text = TextView(tooltip.context)
        text.text = tooltip.context.getString(
            R.string.forecast_two_hour_period,
            DateTimeUtils.formatHourAmPm(DateTimeUtils.toMillis(source.dataTimeFrom ?: source.validFrom)),
            DateTimeUtils.formatHourAmPm(DateTimeUtils.toMillis(source.dataTimeTo ?: source.validTo)),
        )
        tooltip.setContent(text)
    }

    fun isLargeScreen(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    fun setTextColor(color: Int, vararg views: TextView) = views.forEach { it.setTextColor(color) }
}
