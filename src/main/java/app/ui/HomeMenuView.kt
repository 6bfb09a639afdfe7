/*
 * Builds a menu panel that stacks four sections into one RecyclerView through a ConcatAdapter:
 * settings, guide, e-services and useful links. Row clicks in every section are forwarded to
 * homeMenuListener, and e-service and useful-link rows with a URL go to onUrlClick, with any
 * non-blank event also sent to EventTracker. setAppSettings fills the guide, e-service and
 * useful-link sections from the settings' feature flags and lists. The setHasNew and setSeen
 * methods add or remove one id or event in an adapter's marker list and rebind it.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.min
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings

class HomeMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Nullable, so every forwarded click or event is dropped until a listener is set.
     */
    var homeMenuListener: MapCallback? = null

    private val concatAdapter = ConcatAdapter()

    private val settingsAdapter = LocationListAdapter(resources.getString(R.string.guide_settings), true)
    private val guideAdapter = LocationListAdapter(resources.getString(R.string.guide))
    private val eServicesMenu = MenuAdapter(resources.getString(R.string.e_services))
    private val usefulLinksMenu = MenuAdapter(resources.getString(R.string.useful_links))

    val binding = HomeMenuBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The order of addAdapter calls fixes the order of the sections on screen.
     */
    init {
        concatAdapter.addAdapter(settingsAdapter)
        concatAdapter.addAdapter(guideAdapter)
        concatAdapter.addAdapter(eServicesMenu)
        concatAdapter.addAdapter(usefulLinksMenu)

        // The settings section has fixed entries with ids 3 and 4; setHasNewSettings refers to id
        // 3 by value.
        settingsAdapter.items = mutableListOf(
            PolygonKey(3, R.drawable.ic_menu_settings, R.string.settings),
            PolygonKey(4, R.drawable.ic_menu_about, R.string.information)
        )

        binding.rvMenu.layoutManager = LinearLayoutManager(context)
        binding.rvMenu.adapter = concatAdapter

        guideAdapter.onItemClick = {
            homeMenuListener?.onItemClick(it)
        }

        // A URL item both opens its link and, if its event is not blank, records that event.
        eServicesMenu.onItemClick = {
            it.url?.let { homeMenuListener?.onUrlClick(it) }
            it.event?.takeIf { it.isNotBlank() }?.let { EventTracker.track(it) }
        }

        usefulLinksMenu.onItemClick = {
            it.url?.let { homeMenuListener?.onUrlClick(it) }
            it.event?.takeIf { it.isNotBlank() }?.let { EventTracker.track(it) }
        }

        settingsAdapter.onItemClick = {
            homeMenuListener?.onItemClick(it)
        }

        // The close button does not hide the view itself; it only asks the listener through
        // onMenuRefresh.
        binding.btnClose.setOnClickListener {
            homeMenuListener?.onMenuRefresh()
        }

        // Only the useful-links section reports events shown on screen, because only its
        // onEventClick is set.
        usefulLinksMenu.onEventClick = {
            homeMenuListener?.onMenuEvent(it)
        }
    }

    /**
     * The width is forced to EXACTLY the smaller of 500dp and the screen width minus 38dp. For
     * example, at density 2 on a 1080 px screen, min(1000, 1004) gives 1000 px. The height spec
     * passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = resources.displayMetrics.widthPixels
        val padding = (38 * Resources.getSystem().displayMetrics.density).toInt()
        val maxWidth = (500 * Resources.getSystem().displayMetrics.density).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(min(maxWidth, screenWidth - padding), MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

    /**
     * Guide entries depend on feature flags: a null features object or a flag that is not true
     * leaves that entry out. The entry with id 5 is always added last.
     */
    fun setAppSettings(appSettings: AppSettings) {
        val features = appSettings.features
        val guidePolygonKeys = mutableListOf<PolygonKey>()
        if (features?.askJamie == true) {
            guidePolygonKeys += PolygonKey(0, R.drawable.ic_menu_chat, R.string.ask_a_question)
        }
        if (features?.feedback == true) {
            guidePolygonKeys += PolygonKey(1, R.drawable.ic_menu_report, R.string.report_an_issue)
            guidePolygonKeys += PolygonKey(2, R.drawable.ic_menu_my_reports, R.string.my_reports)
        }
        guidePolygonKeys += PolygonKey(5, R.drawable.ic_menu_faq, R.string.frequently_asked_questions)
        guideAdapter.items = guidePolygonKeys

        // The lists are copied into new ArrayLists, and a null list gives an empty section.
        eServicesMenu.items = appSettings.eServices?.let { ArrayList(it) } ?: ArrayList()
        usefulLinksMenu.items = appSettings.usefulLinks?.let { ArrayList(it) } ?: ArrayList()
    }

    /**
     * Works on a copy of selectedIds and assigns it back. A true argument adds id 3 once, and a
     * false one removes it. notifyDataSetChanged then rebinds every row so the change shows.
     */
    fun setHasNewSettings(hasNewSettings: Boolean) {
        val polygons = settingsAdapter.selectedIds
        val polygonKeys = ArrayList(polygons)
        // 3 is the id of the first settings entry
        if (hasNewSettings) {
            if (3 !in polygonKeys) {
                polygonKeys += 3
            }
        } else {
            polygonKeys -= 3
        }
        settingsAdapter.selectedIds = polygonKeys
        settingsAdapter.notifyDataSetChanged()
    }

    /**
     * The logic runs the other way from setHasNewSettings: having seen the guide removes id 5, and
     * not having seen it adds id 5 once.
     */
    fun setSeenGuideMenu(hasSeen: Boolean) {
        val polygons = guideAdapter.selectedIds
        val polygonKeys = ArrayList(polygons)
        // 5 is the id of the last guide entry
        if (hasSeen) {
            polygonKeys.removeIf { it == 5 }
        } else {
            if (5 !in polygonKeys) {
                polygonKeys += 5
            }
        }
        guideAdapter.selectedIds = polygonKeys
        guideAdapter.notifyDataSetChanged()
    }

    /**
     * In MenuAdapter, an event in seenEvents draws the NEW badge on its row. So an unseen
     * volunteer link adds the event once, and a seen one removes it.
     */
    fun setSeenVolunteerLink(hasSeen: Boolean) {
        val seenEvents = ArrayList(usefulLinksMenu.seenEvents)
        if (hasSeen) {
            seenEvents.remove(ValueDispatch.Volunteer.event)
        } else {
            if (ValueDispatch.Volunteer.event !in seenEvents) {
                seenEvents.add(ValueDispatch.Volunteer.event)
            }
        }
        usefulLinksMenu.seenEvents = seenEvents
        usefulLinksMenu.notifyDataSetChanged()
    }
}
