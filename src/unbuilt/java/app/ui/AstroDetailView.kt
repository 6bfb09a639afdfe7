/*
 * Card that shows the next sunrise, sunset, moonrise and moonset times and a tide chart.
 * createView inflates the layout, resolves every child into a FormBinding kept in a lateinit
 * field, and throws a NullPointerException naming the first child it cannot find. bindData reads
 * that binding, so it must run only after a successful createView, because the field is unset
 * before then. Each of the four time slots and the tide chart then switches on its own between
 * showing data and showing its unavailable text, and bindData returns the view itself.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import sg.gov.brametro.R
import sg.gov.brametro.entity.Moon
import sg.gov.brametro.entity.MoonSource
import sg.gov.brametro.entity.Sun
import sg.gov.brametro.entity.SunSource
import sg.gov.brametro.entity.TideSource

class AstroDetailView : BaseCardView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns a fixed literal, so every instance reports the same id.
     */
    override fun getCardId(): Int = 2131231589
    /**
     * Assigned only at the end of a successful createView, and each later call replaces it; any
     * read before the first assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding

    /**
     * The base behaviour runs first, then a tracking event is recorded on every call, so each
     * showing counts once.
     */
    override fun onShown() {
        super.onShown()
        EventTracker.track(EventTracker.Event.L2_ASTRO_DATA_TIDES_VIEW_DETAILS)
    }

    override fun createView(parent: ViewGroup): View {
        // attachToRoot is false, so the layout is not added to parent here; the caller attaches
        // the root that is returned.
        val view = LayoutInflater.from(context).inflate(2131558456, parent, false)
        // Look up every required child; the first missing one yields its id for the error below
        val missingId: Int = run findViews@{
            // Lookups run in this order and stop at the first null; for example, if both divider1
            // and tvTideUnavailable are absent, the error names only divider1.
            val barrierMoonBottom = ViewBindings.findChildViewById<WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2>(view, R.id.barrierMoonBottom)
                ?: return@findViews R.id.barrierMoonBottom
            val barrierSunBottom = ViewBindings.findChildViewById<WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2>(view, R.id.barrierSunBottom)
                ?: return@findViews R.id.barrierSunBottom
            val centerGuideline = ViewBindings.findChildViewById<CorruptionException>(view, R.id.centerGuideline)
                ?: return@findViews R.id.centerGuideline
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1)
                ?: return@findViews R.id.divider1
            val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2)
                ?: return@findViews R.id.divider2
            val groupMoonRise = ViewBindings.findChildViewById<setSmoothScrollingEnabled>(view, R.id.groupMoonRise)
                ?: return@findViews R.id.groupMoonRise
            val groupMoonSet = ViewBindings.findChildViewById<setSmoothScrollingEnabled>(view, R.id.groupMoonSet)
                ?: return@findViews R.id.groupMoonSet
            val groupSunRise = ViewBindings.findChildViewById<setSmoothScrollingEnabled>(view, R.id.groupSunRise)
                ?: return@findViews R.id.groupSunRise
            val groupSunSet = ViewBindings.findChildViewById<setSmoothScrollingEnabled>(view, R.id.groupSunSet)
                ?: return@findViews R.id.groupSunSet
            val imgMoonrise = ViewBindings.findChildViewById<ImageView>(view, R.id.imgMoonrise)
                ?: return@findViews R.id.imgMoonrise
            val imgMoonset = ViewBindings.findChildViewById<ImageView>(view, R.id.imgMoonset)
                ?: return@findViews R.id.imgMoonset
            val imgSunrise = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSunrise)
                ?: return@findViews R.id.imgSunrise
            val imgSunset = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSunset)
                ?: return@findViews R.id.imgSunset
            val leftGuideline = ViewBindings.findChildViewById<CorruptionException>(view, R.id.leftGuideline)
                ?: return@findViews R.id.leftGuideline
            val rightGuideline = ViewBindings.findChildViewById<CorruptionException>(view, R.id.rightGuideline)
                ?: return@findViews R.id.rightGuideline
            val tideChartView = ViewBindings.findChildViewById<TideChartView>(view, R.id.tideChartView)
                ?: return@findViews R.id.tideChartView
            val topGuideline = ViewBindings.findChildViewById<CorruptionException>(view, R.id.topGuideline)
                ?: return@findViews R.id.topGuideline
            val tvCurrentTidal = ViewBindings.findChildViewById<TextView>(view, R.id.tvCurrentTidal)
                ?: return@findViews R.id.tvCurrentTidal
            val tvMoonRiseUnavailable = ViewBindings.findChildViewById<TextView>(view, R.id.tvMoonRiseUnavailable)
                ?: return@findViews R.id.tvMoonRiseUnavailable
            val tvMoonSetUnavailable = ViewBindings.findChildViewById<TextView>(view, R.id.tvMoonSetUnavailable)
                ?: return@findViews R.id.tvMoonSetUnavailable
            val tvNextMoonrise = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextMoonrise)
                ?: return@findViews R.id.tvNextMoonrise
            val tvNextMoonriseValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextMoonriseValue)
                ?: return@findViews R.id.tvNextMoonriseValue
            val tvNextMoonset = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextMoonset)
                ?: return@findViews R.id.tvNextMoonset
            val tvNextMoonsetValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextMoonsetValue)
                ?: return@findViews R.id.tvNextMoonsetValue
            val tvNextSunrise = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextSunrise)
                ?: return@findViews R.id.tvNextSunrise
            val tvNextSunriseValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextSunriseValue)
                ?: return@findViews R.id.tvNextSunriseValue
            val tvNextSunset = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextSunset)
                ?: return@findViews R.id.tvNextSunset
            val tvNextSunsetValue = ViewBindings.findChildViewById<TextView>(view, R.id.tvNextSunsetValue)
                ?: return@findViews R.id.tvNextSunsetValue
            val tvSunRiseUnavailable = ViewBindings.findChildViewById<TextView>(view, R.id.tvSunRiseUnavailable)
                ?: return@findViews R.id.tvSunRiseUnavailable
            val tvSunSetUnavailable = ViewBindings.findChildViewById<TextView>(view, R.id.tvSunSetUnavailable)
                ?: return@findViews R.id.tvSunSetUnavailable
            val tvTideUnavailable = ViewBindings.findChildViewById<TextView>(view, R.id.tvTideUnavailable)
                ?: return@findViews R.id.tvTideUnavailable
            // The root cast throws ClassCastException if the inflated root is some other type, and
            // these positional arguments must stay in the order of FormBinding's constructor
            // parameters.
            binding = FormBinding(
                view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1,
                barrierMoonBottom, barrierSunBottom, centerGuideline, divider1, divider2,
                groupMoonRise, groupMoonSet, groupSunRise, groupSunSet,
                imgMoonrise, imgMoonset, imgSunrise, imgSunset, leftGuideline, rightGuideline, tideChartView,
                topGuideline, tvCurrentTidal, tvMoonRiseUnavailable, tvMoonSetUnavailable, tvNextMoonrise, tvNextMoonriseValue,
                tvNextMoonset, tvNextMoonsetValue, tvNextSunrise, tvNextSunriseValue, tvNextSunset,
                tvNextSunsetValue, tvSunRiseUnavailable, tvSunSetUnavailable, tvTideUnavailable,
            )
            // A plain return inside the inline run leaves createView itself, so the success path
            // never reaches the error lines after the block, and missingId is assigned only when a
            // lookup fails.
            return binding.root
        }
        // The id is turned into its full resource name so the message identifies the view rather
        // than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        // The exception is thrown on purpose, not from a dereference, so createView never returns
        // without a complete binding.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun bindData(
        sunsetSource: SunSource?,
        moonSource: MoonSource?,
        tideDataSource: TideSource?,
    ): AstroDetailView {
        // isLoading is cleared first, whatever arrives, including when all three sources are null.
        isLoading = false

        // One timestamp is taken once and shared by all four lookups, so sun and moon results are
        // measured from the same instant.
        val currentMillis = Calendar.getInstance().timeInMillis

        // Sun times
        var nextSunrise: Sun? = null
        var nextSunset: Sun? = null
        // A null source or a null data list leaves both sun results null, and that selects the
        // unavailable state for sunrise and sunset below.
        sunsetSource?.data?.let { sunList ->
            nextSunrise = AstronomyEvents.findNextSunrise(currentMillis, sunList)
            nextSunset = AstronomyEvents.findNextSunset(currentMillis, sunList)
        }

        // The sunrise group, its icon, label and value swap visibility with the unavailable text;
        // the value text is written only when a sunrise is found, otherwise it is hidden.
        nextSunrise?.let { sunrise ->
            val timeStr = DateTimeUtils.formatTime(sunrise.riseAt)
            binding.tvNextSunriseValue.text = timeStr
            binding.tvSunRiseUnavailable.visibility = View.GONE
            binding.groupSunRise.visibility = View.VISIBLE
            binding.imgSunrise.visibility = View.VISIBLE
            binding.tvNextSunrise.visibility = View.VISIBLE
            binding.tvNextSunriseValue.visibility = View.VISIBLE
        }
            ?: run {
                // Every sunrise view except the unavailable text is hidden, so a time written by
                // an earlier bindData call is not left on screen.
                binding.tvSunRiseUnavailable.visibility = View.VISIBLE
                binding.groupSunRise.visibility = View.GONE
                binding.imgSunrise.visibility = View.GONE
                binding.tvNextSunrise.visibility = View.GONE
                binding.tvNextSunriseValue.visibility = View.GONE
            }

        // Unlike sunrise, only the sunset label and its unavailable text are toggled; the value
        // text gets a new time when one is found, but neither this branch nor the fallback changes
        // its visibility, and on a miss it keeps any earlier text.
        nextSunset?.let { sunset ->
            val timeStr = DateTimeUtils.formatTime(sunset.setAt)
            binding.tvNextSunsetValue.text = timeStr
            binding.tvSunSetUnavailable.visibility = View.GONE
            binding.tvNextSunset.visibility = View.VISIBLE
        }
            ?: run {
                binding.tvSunSetUnavailable.visibility = View.VISIBLE
                binding.tvNextSunset.visibility = View.GONE
            }

        // Moon times
        var nextMoonrise: Moon? = null
        var nextMoonset: Moon? = null
        // Same pattern as the sun: a missing moon source or data list leaves both moon results
        // null, and both moon rows fall back to their unavailable text.
        moonSource?.data?.let { moonList ->
            nextMoonrise = AstronomyEvents.findNextMoonrise(
                currentMillis,
                moonList
            )
            nextMoonset = AstronomyEvents.findNextMoonset(currentMillis, moonList)
        }

        // Moon rows toggle only the label and the unavailable text; as with sunset, the value
        // views keep their visibility and, when nothing is found, their previous text.
        nextMoonrise?.let { moonrise ->
            val timeStr = DateTimeUtils.formatTime(moonrise.riseAt)
            binding.tvNextMoonriseValue.text = timeStr
            binding.tvMoonRiseUnavailable.visibility = View.GONE
            binding.tvNextMoonrise.visibility = View.VISIBLE
        }
            ?: run {
                binding.tvMoonRiseUnavailable.visibility = View.VISIBLE
                binding.tvNextMoonrise.visibility = View.GONE
            }

        nextMoonset?.let { moonset ->
            val timeStr = DateTimeUtils.formatTime(moonset.setAt)
            binding.tvNextMoonsetValue.text = timeStr
            binding.tvMoonSetUnavailable.visibility = View.GONE
            binding.tvNextMoonset.visibility = View.VISIBLE
        }
            ?: run {
                binding.tvMoonSetUnavailable.visibility = View.VISIBLE
                binding.tvNextMoonset.visibility = View.GONE
            }

        // Tide chart
        val tidesList = tideDataSource?.data
        // Only null selects the unavailable text, so an empty but non-null list still shows the
        // chart and is passed to it.
        if (tidesList != null) {
            binding.tideChartView.visibility = View.VISIBLE
            binding.tvTideUnavailable.visibility = View.GONE
            // The list is handed over before redraw is called, so each bindData call with tide
            // data redraws after setting the latest tides.
            binding.tideChartView.setTides(tidesList)
            binding.tideChartView.redraw()
        } else {
            binding.tideChartView.visibility = View.GONE
            binding.tvTideUnavailable.visibility = View.VISIBLE
        }

        // Returns the same instance so the call can be chained.
        return this
    }
}
