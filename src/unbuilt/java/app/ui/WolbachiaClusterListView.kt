/*
 * A collapsible card that shows the first cluster of a list in its own area and the remaining
 * clusters as rows in a list adapter. setClusters fills the title, the first cluster's name,
 * description and day-group image, hands the rest to ClusterAdapter and leaves the card collapsed.
 * Each row reuses a card view whose bottom area forwards taps to the level-two card listener and
 * logs the same detail-view event that expanding the card logs.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.WolbachiaCluster

class WolbachiaClusterListView : CardItemView<WolbachiaClusterListView.ClusterViewHolder> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var binding: AddressReleaseBinding

    override fun createView(parent: ViewGroup): View {
        binding = AddressReleaseBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.address_release, parent, false)
        )
        return binding.root
    }

    fun setClusters(clusters: List<WolbachiaCluster>): WolbachiaClusterListView {
        headerBinding().title.text = MosquitoTextHelper.buildHighlightedText(
            context,
            resources.getString(R.string.wolbachia_day_and_night)
        )

        // Throws NoSuchElementException on an empty list, so callers must pass at least one
        // cluster.
        val latest = clusters.first()
        binding.description.text = MosquitoTextHelper.buildHighlightedText(
            context, context.getString(R.string.m_s, latest.formatedDesc)
        )
        binding.name.text = latest.name
        binding.image.setImageResource(
            when {
                latest.isMonThu -> R.drawable.dl_wolb_cir_a
                latest.isTueFri -> R.drawable.dl_wolb_cir_b
                else -> R.drawable.dl_wolb_cir_c
            }
        )

        // Take remaining cluster
        val adapter = ClusterAdapter(clusters.subList(1, clusters.size))
        // The sublist is a view over the caller's list, not a copy; with three clusters the
        // adapter gets the last two, and with one cluster it gets none.
        setAdapter(adapter)

        // Start collapsed
        setExpanded(false)

        return this
    }

    override fun getCollapsedIcon(): Int {
        return R.drawable.ic_arrow_left
    }

    override fun onExpanded() {
        super.onExpanded()
        EventTracker.trackEvent(EventTracker.Event.L2_PROJECT_WOLBACHIA_VIEW_DETAILS)
    }

    inner class ClusterAdapter(clusters: List<WolbachiaCluster>) :
        BaseListAdapter<WolbachiaCluster, ClusterViewHolder>() {

        init {
            items = clusters
        }

        /**
         * Rows keep their identity by id, while a change in description or name alone counts as
         * changed content.
         */
        override fun areItemsTheSame(
            oldItem: WolbachiaCluster, newItem: WolbachiaCluster
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: WolbachiaCluster, newItem: WolbachiaCluster
        ): Boolean {
            return newItem.description == oldItem.description && newItem.name == oldItem.name
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterViewHolder {
            return ClusterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wolbachia_card, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
            val cluster = items[position]
            holder.binding.card.bind(cluster)
            // Set after bind so the view-details label replaces whatever title bind applied.
            holder.binding.card.title =
                holder.itemView.resources.getString(R.string.view_details_action)
            holder.binding.card.bottomBinding.divider.visibility = GONE
            // The holder itself is the click listener; if the card has no bottom view, no tap is
            // wired.
            holder.binding.card.bottomView?.setOnClickListener(holder)
        }
    }

    inner class ClusterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        OnClickListener {

        val binding = WolbachiaCardBinding.bind(itemView)

        override fun onClick(v: View?) {
            // As an inner class it reaches the outer view's listener; the event carries the item
            // the card was last bound to.
            lvl2CardListener?.onCardEvent(binding.card.item)
            EventTracker.trackEvent(EventTracker.Event.L2_PROJECT_WOLBACHIA_VIEW_DETAILS)
        }
    }
}
