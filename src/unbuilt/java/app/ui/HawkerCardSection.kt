/*
 * Shows a card of hawker centres split by whether each reports an issue: a count for each group
 * and a list with working centres placed before those with issues. createView inflates the card
 * body and keeps its binding, and setHawkerCentres writes the counts into that binding, so the
 * view must be created before centres are set. setHawkerCentres turns the centres into HawkerItem
 * rows, hands them to a new HawkerAdapter, and sets the alert state from the issue count. Each
 * row's view holder passes a tap on its bottom area to the card listener with that row's centre.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sg.gov.brametro.entity.HawkerCentre
import androidx.recyclerview.widget.RecyclerView
import app.ui.File

class HawkerCardSection : CardItemView<HawkerCardSection.HawkerViewHolder> {
    /**
     * Set only in createView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var humidityBinding: HumidityBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun createView(parent: ViewGroup): View {
        val layoutHumidityCard = HumidityBinding.inflate(LayoutInflater.from(context), parent, false)

        humidityBinding = layoutHumidityCard

        return layoutHumidityCard.root
    }

    override val cardType = 2131231396

    /**
     * The passed title is ignored; the card always shows one fixed string resource.
     */
    override fun setTitle(title: String) {
        super.setTitle(resources.getString(2131952283))
    }

    fun setHawkerCentres(hawkers: List<HawkerCentre>): HawkerCardSection {
        // Items where `hasIssue()` is false are listed first.
        val inOperationFacilities = hawkers.filterNot { it.hasIssue() }
        val notInOperationFacilities = hawkers.filter { it.hasIssue() }

        val shownList: MutableList<HawkerItem> = mutableListOf()
        // The header flag is used only when both groups are non-empty. For example, A working and
        // B and C with issues give rows A(false), B(true), C(false). If every centre has an issue,
        // the else branch adds them all with no header.
        if (notInOperationFacilities.isNotEmpty() && inOperationFacilities.isNotEmpty()) {
            shownList.addAll(
                inOperationFacilities.map { HawkerItem(it, false) }
            )

            if (notInOperationFacilities.isNotEmpty()) {
                // Only the first item with an issue carries the header flag.
                shownList.add(HawkerItem(notInOperationFacilities.first(), true))
                if(notInOperationFacilities.size > 1) {
                    val otherFacilities = notInOperationFacilities.subList(1, notInOperationFacilities.size).map { HawkerItem(it, false) }
                    shownList.addAll(otherFacilities)
                }
            }
        } else if (inOperationFacilities.isNotEmpty()) {
            shownList.addAll(
                inOperationFacilities.map { HawkerItem(it, false) }
            )
        } else {
            shownList.addAll(
                notInOperationFacilities.map { HawkerItem(it, false) }
            )
        }

        // Each call assigns a new adapter instead of updating the existing one.
        adapter = HawkerAdapter(shownList)

        val count = hawkers.count { it.hasIssue() }
        cardBinding.headerText.text = "Collapse Hawker Cards"

        // With three centres of which two have issues, these show 1 and 2.
        humidityBinding.tvInOperationCount.text = (hawkers.size - count).toString()
        humidityBinding.tvNotInOperationCount.text = count.toString()

        // The alert is on whenever at least one centre has an issue.
        setAlertActive(count > 0)
        updateVisibility()
        return this
    }

    data class HawkerItem(val hawker: HawkerCentre, val hasHeader: Boolean)

    inner class HawkerAdapter(hawkers: List<HawkerItem>) : BaseListAdapter<HawkerItem, HawkerViewHolder>() {
        init {
            items = hawkers
        }

        /**
         * Row identity is the centre id. Contents count as equal when the names match, and other
         * fields are not compared.
         */
        override fun areItemsTheSame(oldItem: HawkerItem, newItem: HawkerItem): Boolean {
            return oldItem.hawker.id == newItem.hawker.id
        }

        override fun areContentsTheSame(oldItem: HawkerItem, newItem: HawkerItem): Boolean {
            return oldItem.hawker.name == newItem.hawker.name
        }

        override fun onBindViewHolder(holder: HawkerViewHolder, position: Int) {
            val item = items[position]
            val view = holder.pair.hawkerView
            view.setHawkerCentre(item.hawker)
            view.setTitle(view.resources.getString(2131952035))

            // Both branches set visibility because a recycled holder may still show the header
            // from an earlier row.
            if (item.hasHeader) {
                view.binding.headerView.visibility = View.VISIBLE
            } else {
                view.binding.headerView.visibility = View.GONE
            }
        }

        /**
         * The view is inflated without being attached, since the RecyclerView adds it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HawkerViewHolder {
            return HawkerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                2131558692,
                parent,
                false
            ))
        }
    }

    inner class HawkerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val pair: ViewPairHolder

        init {
            // The binding is looked up once per holder and reused on every bind.
            pair = ViewPairHolder.bind(view)
            // If the view has no bottom area, no click listener is attached.
            pair.hawkerView.bottomView?.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Sends the centre that onBindViewHolder last gave this row's view, then records the
            // view-details event.
            lvl2CardListener?.onCardEvent(pair.hawkerView.centre)
            EventTracker.track(EventTracker.Event.L2_HAWKER_CENTRE_VIEW_DETAILS)
        }
    }
}
