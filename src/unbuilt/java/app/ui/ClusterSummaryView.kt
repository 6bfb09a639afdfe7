/*
 * Shows counts of Dengue, Zika and Aedes clusters in a summary view and lists each cluster as a
 * row in a RecyclerView. createView inflates and binds the summary into forecastBinding.
 * setClusters then fills the counts, plural labels and header, flattens the three lists into
 * ClusterItem rows and installs a new ClusterAdapter. Each row's MosquitoClusterView is bound to
 * one cluster. A click on that row's bottom area reaches ClusterViewHolder.onClick, which reports
 * the row's cardState to lvl2CardListener and logs a tracking event.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.MosquitoCluster

/**
 * Card view summarising the Dengue, Zika and Aedes mosquito clusters.
 */
class ClusterSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardItemView<ClusterSummaryView.ClusterViewHolder>(context, attrs, defStyle) {

    /**
     * One adapter row: the 1-based index within its own type, the type, and the cluster. It is not
     * a data class, so == compares identity.
     */
    class ClusterItem(
        private val position: Int,
        val category: ValueDispatch.ClusterType,
        val cluster: MosquitoCluster
    )

    /**
     * Assigned in createView and read by setClusters. Calling setClusters before the view is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var forecastBinding: ForecastBinding

    override fun getIconResource() = 2131231400

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558471, parent, false)
        // The divider and the three guidelines are not checked: they may be null and go into
        // ForecastBinding as found.
        val dividerView: View? = ViewFinder.findView(view, R.id.divider)
        val guideline1: CorruptionException? = ViewFinder.findView(view, R.id.guideline1)
        val guideline2: CorruptionException? = ViewFinder.findView(view, R.id.guideline2)
        val guidelineCenter: CorruptionException? = ViewFinder.findView(view, R.id.guidelineCenter)
        // Required views; the id of the first missing one is reported
        var missingId = R.id.tvAedesArea
        // missingId follows the lookups, so the exception names the first required TextView that
        // is absent.
        val tvAedesArea: TextView? = ViewFinder.findView(view, R.id.tvAedesArea)
        if (tvAedesArea != null) {
            missingId = R.id.tvAedesReport
            val tvAedesReport: TextView? = ViewFinder.findView(view, R.id.tvAedesReport)
            if (tvAedesReport != null) {
                missingId = R.id.tvDengueCluster
                val tvDengueCluster: TextView? = ViewFinder.findView(view, R.id.tvDengueCluster)
                if (tvDengueCluster != null) {
                    missingId = R.id.tvDengueReport
                    val tvDengueReport: TextView? = ViewFinder.findView(view, R.id.tvDengueReport)
                    if (tvDengueReport != null) {
                        missingId = R.id.tvZikaCluster
                        val tvZikaCluster: TextView? = ViewFinder.findView(view, R.id.tvZikaCluster)
                        if (tvZikaCluster != null) {
                            missingId = R.id.tvZikaReport
                            val tvZikaReport: TextView? = ViewFinder.findView(view, R.id.tvZikaReport)
                            if (tvZikaReport != null) {
                                // The cast requires the inflated layout's root to be that type.
                                val summary = ForecastBinding(
                                    view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1,
                                    dividerView, guideline1, guideline2, guidelineCenter,
                                    tvAedesArea, tvAedesReport, tvDengueCluster, tvDengueReport,
                                    tvZikaCluster, tvZikaReport
                                )
                                forecastBinding = summary
                                return summary.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setClusters(
        dengueData: List<MosquitoCluster>?,
        zikaData: List<MosquitoCluster>?,
        fsAreaData: List<MosquitoCluster>?
    ): ClusterSummaryView {
        // Update counters
        forecastBinding.run {
            // A null list counts as zero, both for the shown number and for choosing the plural
            // form. For example, three dengue clusters show "3" with the quantity string for 3.
            tvDengueCluster.text = (dengueData?.size ?: 0).toString()
            tvDengueReport.text =
                resources.getQuantityString(2131820565, dengueData?.size ?: 0)
            tvZikaCluster.text = (zikaData?.size ?: 0).toString()
            tvZikaReport.text =
                resources.getQuantityString(2131820567, zikaData?.size ?: 0)
            tvAedesArea.text = (fsAreaData?.size ?: 0).toString()
        }

        // Update header
        summaryBinding().headerText.text =
            MosquitoTextHelper.buildHighlightedText(context, resources.getString(2131951776))
        // Unlike the Dengue and Zika labels, the Aedes label passes through the highlighting
        // helper.
        forecastBinding.tvAedesReport.text =
            MosquitoTextHelper.buildHighlightedText(
                context,
                resources.getQuantityString(2131820555, fsAreaData?.size ?: 0)
            )

        // Build adapter items
        val items = mutableListOf<ClusterItem>()
        // Rows come as all Dengue, then Zika, then Aedes, and the index restarts for each type.
        // Two Dengue clusters and one Zika cluster give indices 1, 2, 1.
        dengueData?.forEachIndexed { idx, c -> items.add(ClusterItem(idx + 1, ValueDispatch.ClusterType.Dengue, c)) }
        zikaData?.forEachIndexed { idx, c -> items.add(ClusterItem(idx + 1, ValueDispatch.ClusterType.Zika, c)) }
        fsAreaData?.forEachIndexed { idx, c -> items.add(ClusterItem(idx + 1, ValueDispatch.ClusterType.Aedes, c)) }

        // Each call installs a fresh adapter instead of updating the existing one.
        adapter = ClusterAdapter(items)
        // The card is expanded whenever clusters are set, even if all three lists are null or
        // empty.
        setExpanded(true)
        return this
    }

    // --- Inner adapter & holder ---
    inner class ClusterAdapter(list: List<ClusterItem>) : BaseListAdapter<ClusterItem, RecyclerView.ViewHolder>() {

        init {
            items = list
        }

        /**
         * With identity equality, items built by separate setClusters calls never match each
         * other.
         */
        override fun areItemsTheSame(oldItem: ClusterItem, newItem: ClusterItem) =
            newItem == oldItem

        override fun areContentsTheSame(oldItem: ClusterItem, newItem: ClusterItem) =
            newItem == oldItem

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(2131558709, parent, false)
            return ClusterViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates ClusterViewHolder.
            val clusterHolder = holder as ClusterViewHolder
            val item = items[position]
            clusterHolder.binding.clusterView.bind(item.cluster, item.category)
            // The holder handles the row's bottom-area click. The listener is set again on every
            // bind, and none is set when the row has no bottom area.
            clusterHolder.binding.clusterView.bottomView?.setOnClickListener(clusterHolder)
        }
    }

    inner class ClusterViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        /**
         * The row layout's root must be a MosquitoClusterView, which is passed as both arguments.
         */
        val binding = (view as MosquitoClusterView).let { FragmentPairBinding(it, it) }

        override fun onClick(v: View) {
            // As an inner class, the holder reports to the enclosing card's listener. The event is
            // logged even when no listener is set.
            lvl2CardListener?.onCardEvent(binding.clusterView.cardState)
            EventTracker.track(EventTracker.Event.L2_DENGUE_ZIKA_AEDES_VIEW_DETAILS)
        }
    }
}
