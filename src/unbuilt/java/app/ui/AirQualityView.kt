/*
 * A card view that inflates an air-quality detail layout, shows a PM2.5 chart with current PM2.5
 * and 24-hour PSI readings, and displays health advisory text for whichever of three group icons
 * is tapped. createView must run before bind or onClick, because both use the lateinit binding it
 * sets. bind fills the chart and readings, registers click listeners and stores the advisory
 * items. onClick then sends icon taps to updateAdvisory and tooltip taps to the bubble. The three
 * fields clickableViews, airQuality and advisoryItems carry state from bind to the click handling.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ui.EN
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQuality
import sg.gov.brametro.entity.HealAdvisoryItem
import sg.gov.brametro.entity.HealthAdvisorySource

class AirQualityView : BaseCardView, View.OnClickListener {
    /**
     * Set in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailScreenBinding
    /**
     * Holds the three advisory icons once bind runs; onClick uses membership here to tell icon
     * taps from the tooltip tap.
     */
    private val clickableViews = arrayListOf<View>()
    /**
     * Set only when bind receives non-empty data; while it stays null, icon taps are ignored.
     */
    private var airQuality: AirQuality? = null
    /**
     * Replaced on each bind that carries advisory data; updateAdvisory searches it by icon key.
     */
    private val advisoryItems = arrayListOf<HealAdvisoryItem>()

    companion object {}

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getIconRes(): Int {
        return 2131230884
    }

    /**
     * The layout is inflated unattached, passing false, so the caller does the attaching. Views
     * fetched through requireView throw with their resource name if absent, while the four fetched
     * directly may be null.
     */
    override fun createView(rootView: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(2131558455, rootView, false)

        // Looks up a view the layout must contain, failing with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        binding = DetailScreenBinding(
            rootView as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1,
            requireView(R.id.airChart),
            ViewBindings.findChildViewById(rootView, R.id.barrierBottom),
            requireView(R.id.bgAdvisory),
            requireView(R.id.bubbleTooltips),
            requireView(R.id.centerHorGuideline),
            ViewBindings.findChildViewById(rootView, R.id.clAdvisory),
            requireView(R.id.divider),
            ViewBindings.findChildViewById(rootView, R.id.divider2),
            ViewBindings.findChildViewById(rootView, R.id.forecastBarrier),
            requireView(R.id.groupHaze),
            requireView(R.id.groupNormal),
            requireView(R.id.imgAdvisoryDisease),
            requireView(R.id.imgAdvisoryElder),
            requireView(R.id.imgAdvisoryHealthy),
            requireView(R.id.imgToolTips),
            requireView(R.id.tv24HPSIStatus),
            requireView(R.id.tv24HPSIVal),
            requireView(R.id.tv24hPSI),
            requireView(R.id.tvAdvisoryDesc),
            requireView(R.id.tvAdvisoryTitle),
            requireView(R.id.tvChartDateLbl),
            requireView(R.id.tvChartValue),
            requireView(R.id.tvCurrentReading),
            requireView(R.id.tvForecast),
            requireView(R.id.tvForecast24PSIContent),
            requireView(R.id.tvForecast24PSITitle),
            requireView(R.id.tvForecastPM25Content),
            requireView(R.id.tvForecastPM25Title),
            requireView(R.id.tvHealAdvisory),
            requireView(R.id.tvHourlyPm25),
            requireView(R.id.tvHourlyPm25Chart),
            requireView(R.id.tvHourlyPm25Status),
            requireView(R.id.tvHourlyPm25Val),
            requireView(R.id.tvHourlyPm25ValUnit)
        )
        return binding.root
    }

    /**
     * An icon tap returns early when no reading is bound or the icon is already activated, so
     * repeat taps do nothing. Any other view only reacts if it is the tooltip icon.
     */
    override fun onClick(v: View?) {
        if (clickableViews.contains(v)) {
            if (airQuality == null || v?.isActivated == true) {
                return
            }
            updateAdvisory(v!!)
        } else if (v == binding.imgToolTips) {
            // The offset is 100 dp in pixels at system density; for example, density 2.75 gives
            // 275.
            binding.bubbleTooltips.show(
                binding.imgToolTips,
                (Resources.getSystem().displayMetrics.density * 100f).toInt()
            )
        }
    }

    /**
     * Activates the tapped view and deactivates the rest, leaving at most one icon active.
     */
    private fun updateAdvisory(view: View) {
        clickableViews.forEach {
            it.isActivated = it == view
        }
        // Any view other than the healthy or elder icon, including the disease icon, maps to
        // "sick_persons".
        val category = when (view) {
            binding.imgAdvisoryHealthy -> "health_persons"
            binding.imgAdvisoryElder -> "weak_persons"
            else -> "sick_persons"
        }

        val item = advisoryItems.firstOrNull { it.icon == category }
        // If no item has the matching icon key, the title and description keep their previous
        // text.
        item?.let {
            binding.tvAdvisoryTitle.text = item.title
            binding.tvAdvisoryDesc.text = item.content
        }
    }

    override fun onDetailsShown() {
        super.onDetailsShown()
        EventTracker.logEvent(EventTracker.Event.L2_AIR_QUALITY_VIEW_DETAILS)
    }

    /**
     * Returns this so calls can be chained after construction; a null data list clears the chart
     * to empty.
     */
    fun bind(
        data: List<AirQuality>?,
        healthAdvisory: HealthAdvisorySource?
    ): AirQualityView {
        binding.airChart.setValues(data ?: emptyList())
        // Both the date label and the time are parsed from the same time string; a null time is
        // passed to parse as an empty string.
        binding.airChart.setOnValueChanged {
            binding.tvChartValue.isVisible = true
            val adapterDate = it.time ?: ""
            val date =
                DateTimeUtils.format(DateTimeUtils.parse(adapterDate), "dd MMM")
            val valueTime =
                DateTimeUtils.format(DateTimeUtils.parse(it.time ?: ""), "h:mm a")
            binding.tvChartDateLbl.text = date
            // The format string receives pm25 first and the time second. The result is rendered as
            // HTML, with links made tappable through LinkMovementMethod.
            val valueText = String.format(resources.getString(2131951674), it.pm25, valueTime)
            binding.tvChartValue.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = Html.fromHtml(valueText, 0)
            }
        }
        binding.airChart.refresh()
        // With null or empty data, the reading texts and airQuality keep whatever an earlier bind
        // set.
        if (!data.isNullOrEmpty()) {
            airQuality = EN.AudioAttributesImplApi21Parcelizer(data)
            with(airQuality) {
                binding.tvCurrentReading.text = resources.getString(
                    2131951811,
                    this?.area?.getDisplayString(context)
                )
            }

            // A missing pm25 becomes -1, which is displayed as is and fed to the band and status
            // lookups.
            val hourlyPM25 = airQuality?.pm25 ?: -1
            val band = AirQuality.get1HourPM25Band(hourlyPM25, context)
            val status = AirQuality.get1HourPM25Status(hourlyPM25, context)
            binding.tvHourlyPm25Status.text =
                "${resources.getString(2131952354, band)}, $status"
            binding.tvHourlyPm25Val.text = "$hourlyPM25"
            // A null airQuality counts as no issue.
            showIssue(airQuality?.hasIssue() == true)

            // A missing psi likewise becomes -1 for both display and status.
            val rawDailyPsi = airQuality?.psi ?: -1
            binding.tv24HPSIVal.text = "$rawDailyPsi"
            binding.tv24HPSIStatus.text =
                AirQuality.get24HourPSIStatus(rawDailyPsi, context)
        }
        // Clearing first stops repeated bind calls from adding the icons twice; the listeners are
        // simply set again.
        clickableViews.apply {
            clear()
            add(binding.imgAdvisoryHealthy)
            add(binding.imgAdvisoryElder)
            add(binding.imgAdvisoryDisease)
        }.forEach {
            it.setOnClickListener(this)
        }

        // The tooltip listener and the advisory content are set up only when the advisory has
        // data.
        if (healthAdvisory?.data != null) {
            binding.imgToolTips.setOnClickListener(this)

            // Advisory header
            binding.tvHealAdvisory.apply {
                val date = DateTimeUtils.formatDateString(
                    healthAdvisory.validFrom,
                    "h:mm a"
                )
                val header = resources.getString(2131952016, date)
                movementMethod = LinkMovementMethod.getInstance()
                text = Html.fromHtml(header, 0)
            }

            // Forecast 24-hr psi
            healthAdvisory.data?.forecast?.getOrNull(0)?.let {
                binding.tvForecast24PSITitle.text = it.title
                binding.tvForecast24PSIContent.text = it.content
            }

            // Forecast PM25
            healthAdvisory.data?.forecast?.getOrNull(1)?.let {
                binding.tvForecastPM25Title.text = it.title
                binding.tvForecastPM25Content.text = it.content
            }

            // Advisory
            advisoryItems.clear()
            advisoryItems.addAll(healthAdvisory.data?.advisory ?: emptyList())
            // Each bind with advisory data resets the selection to the healthy icon, showing its
            // item if one exists.
            updateAdvisory(binding.imgAdvisoryHealthy)
            binding.noAdvisoryView.isVisible = false
            binding.advisoryView.isVisible = true
        } else {
            binding.noAdvisoryView.isVisible = true
            binding.advisoryView.isVisible = false
        }

        return this
    }
}
