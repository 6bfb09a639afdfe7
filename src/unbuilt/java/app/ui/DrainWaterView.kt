/*
 * Shows drain water-level stations as one main card with a RecyclerView list of the remaining
 * stations below it. setStations sorts stations into faulty, normal and maintenance groups. It
 * binds the first station of the highest-priority non-empty group into the main card through
 * bindStation. Every other station becomes a DrainWaterItem row, whose hasHeader flag shows a
 * divider where a later group starts. bindStation writes through the lateinit binding that
 * createView assigns, so createView has to have run before setStations. The last bound station is
 * what onSaveState returns, and taps on a row's bottom view go to lvl2CardListener and
 * EventTracker.
 */
package app.ui

import sg.gov.brametro.R
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.entity.WaterStation

class DrainWaterView : CardItemView<DrainWaterHolder> {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    /**
     * Assigned only in createView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FloodStatusBinding
    /**
     * Last station passed to bindStation, handed back as the saved state.
     */
    private var savedStation: WaterStation? = null

    override fun createView(parent: ViewGroup): View {
        binding = FloodStatusBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.flood_status, parent, false)
        )
        return binding.root
    }

    fun setStations(stations: List<WaterStation>): DrainWaterView {
        // The three filters split the input into disjoint groups, so each station lands in exactly
        // one: maintenance wins over issue, and issue-free stations out of maintenance are normal.
        val waterLevelStations = stations.filter { !it.hasIssue() && !it.underMaintenance() }
        val faultyWaterLevelStations = stations.filter { it.hasIssue() && !it.underMaintenance() }
        val maintenanceStations = stations.filter { it.underMaintenance() }

        // The first station of the highest-priority group fills the main card, the rest go to the list
        val drainWaters = mutableListOf<DrainWaterItem>()
        // Becomes true once a station has filled the main card, which makes later groups go
        // entirely into the list.
        var hasDisplayDrainWater = false
        if (faultyWaterLevelStations.isNotEmpty()) {
            hasDisplayDrainWater = true
            bindStation(faultyWaterLevelStations[0])
            // The rest of the first group carry no divider because they continue directly under
            // the main card.
            if (faultyWaterLevelStations.size > 1) {
                drainWaters.addAll(faultyWaterLevelStations.subList(1, faultyWaterLevelStations.size)
                    .toItems(false))
            }

        }
        if (waterLevelStations.isNotEmpty()) {
            if (hasDisplayDrainWater) {
                // For example, faulty A and B, normal C and maintenance D give main card A and
                // list rows B, C and D, with dividers above C and D only.
                drainWaters.addAll(waterLevelStations.toItems(true))
            } else {
                hasDisplayDrainWater = true
                bindStation(waterLevelStations[0])
                if (waterLevelStations.size > 1) {
                    drainWaters.addAll(waterLevelStations.subList(1, waterLevelStations.size)
                        .toItems(false))
                }

            }
        }
        // With an empty input list nothing is bound, so the main card keeps whatever it showed
        // before, and the adapter gets an empty list.
        if (maintenanceStations.isNotEmpty()) {
            if (hasDisplayDrainWater) {
                drainWaters.addAll(maintenanceStations.toItems(true))
            } else {
                hasDisplayDrainWater = true
                bindStation(maintenanceStations[0])
                if (maintenanceStations.size > 1) {
                    drainWaters.addAll(maintenanceStations.subList(1, maintenanceStations.size)
                        .toItems(false))
                }
            }
        }
        headerBinding().title.text = resources.getString(R.string.panel_water_level_central_title)
        // A fresh adapter is built on every call rather than diffing into the existing one.
        setAdapter(DrainWaterAdapter(drainWaters))

        refresh()
        return this
    }

    private fun bindStation(station: WaterStation) {
        binding.run {
            // With no frames or no latest frame only the run block is left, so the views keep
            // their old content but savedStation is still replaced below.
            val frame = station.frames?.latestFrame() ?: return@run
            // The layout is chosen from the frame's maintenance flag, not the station's, which
            // grouped it.
            if (frame.isUnderMaintenance()) {
                maintenanceGroup.visibility = View.VISIBLE
                normalGroup.visibility = View.GONE

                // Maintenance frames never raise the alert state, whatever their issue status.
                setAlert(false)
                maintenanceName.text = station.name
                maintenanceStatus.text = frame.status
                headerBinding().icon.setImageResource(R.drawable.ic_piped_water_offline)
            } else {
                maintenanceGroup.visibility = View.GONE
                normalGroup.visibility = View.VISIBLE

                setAlert(frame.hasIssue())
                level.setLevel(frame.percent, false)
                stationName.text = station.name
                status.text = frame.status
                risk.text = frame.floodRiskLevel
                headerBinding().icon.setImageResource(R.drawable.ic_piped_water)
            }
        }
        this.savedStation = station
    }

    /**
     * Works because WaterStation is a Parcelable; the result is null until a station has been
     * bound.
     */
    override fun onSaveState(): Parcelable? {
        return savedStation
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_piped_water
    }

    /**
     * hasHeader is true only for the first row of a group that follows the main card's group.
     */
    data class DrainWaterItem(val drainWater: WaterStation, val hasHeader: Boolean)

    @SuppressLint("NotifyDataSetChanged")
    inner class DrainWaterAdapter(drainWaters: List<DrainWaterItem>) :
        BaseListAdapter<DrainWaterItem, DrainWaterHolder>() {
        init {
            // The rows are set once at construction; the list is replaced by building a new
            // adapter in setStations.
            currentList = drainWaters
        }

        override fun areItemsTheSame(oldItem: DrainWaterItem, newItem: DrainWaterItem): Boolean {
            return oldItem.drainWater.id == newItem.drainWater.id
        }

        /**
         * Only names are compared, so a station whose level or status changed but whose name did
         * not counts as unchanged content.
         */
        override fun areContentsTheSame(oldItem: DrainWaterItem, newItem: DrainWaterItem): Boolean {
            return oldItem.drainWater.name == newItem.drainWater.name
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrainWaterHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_panel_pair, parent, false)
            return DrainWaterHolder(view)

        }

        /**
         * The divider marks the boundary between station groups in the list.
         */
        override fun onBindViewHolder(holder: DrainWaterHolder, position: Int) {
            val item = currentList[position]
            holder.binding.card.run {
                setStation(item.drainWater)
                setTitle(resources.getString(R.string.panel_level2_template_view_detail))
                if (item.hasHeader) {
                    extraBinding.divider.visibility = View.VISIBLE
                } else {
                    extraBinding.divider.visibility = View.GONE
                }
            }
        }
    }

    inner class DrainWaterHolder(view: View): RecyclerView.ViewHolder(view), OnClickListener {
        /**
         * The inflated layout root must be a DrainWaterCard or this cast throws
         * ClassCastException.
         */
        val binding = (view as DrainWaterCard).let { PanelPairBinding(it, it) }

        init {
            // If the card has no bottom view, the row gets no click handling at all.
            binding.card.bottomView?.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view) {
                binding.card.bottomView -> {
                    // Reports the station currently shown in the tapped card, so a recycled holder
                    // reports its latest binding.
                    lvl2CardListener?.onCardEvent(binding.card.station)
                    EventTracker.track(EventTracker.Event.L2_DRAIN_LEVEL_VIEW_DETAILS)
                }
            }
        }
    }
    companion object {
        /**
         * Marks only index 0 with the header flag, and only when hasHeader is requested; an empty
         * list yields no items.
         */
        private fun List<WaterStation>.toItems(hasHeader: Boolean): List<DrainWaterItem> {
            val items = mutableListOf<DrainWaterItem>()
            this.forEachIndexed { index, it ->
                items.add(DrainWaterItem(it, hasHeader && index == 0))
            }
            return items
        }
    }
}
