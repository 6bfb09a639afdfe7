/*
 * Lists the user's trips as rows, with the location as the title and a start-to-end date line, and
 * calls onClick with the tapped trip. Items are typed Any but cast to ProfileTrip in every method,
 * so each item must be a ProfileTrip. Rows count as the same item by id, and they rebind when the
 * start date, end date or location changes.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.ProfileTrip

class TripListAdapter(
    private val onClick: (ProfileTrip) -> (Unit)
): BaseListAdapter<Any, RecyclerView.ViewHolder>() {
    inner class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TextPairDetailBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Clicks on a holder without a valid position are ignored
                if (layoutPosition >= 0 && layoutPosition < items.size) {
                    val item = items[layoutPosition] as ProfileTrip
                    onClick(item)
                }
            }
        }
    }

    override fun areItemsTheSame(old: Any, new: Any): Boolean =
        (old as ProfileTrip).id == (new as ProfileTrip).id

    /**
     * Other fields of ProfileTrip are not compared, so changes to them do not rebind a row.
     */
    override fun areContentsTheSame(old: Any, new: Any): Boolean =
        (old as ProfileTrip).let {
            it.startDate == (new as ProfileTrip).startDate &&
                    it.endDate == new.endDate &&
                    it.location == new.location
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TripViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.text_pair_detail, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as TripViewHolder
        // Positions outside items leave the holder's previous text in place.
        if (position !in items.indices) return

        val trip = items[position] as ProfileTrip

        // A null location shows an empty title.
        vh.binding.tvTitle.text = trip.location ?: ""

        // Both dates are parsed and rendered with the same pattern, then joined by a spaced
        // hyphen.
        val startDate = DateTimeUtils.parse(trip.startDate)
        val endDate = DateTimeUtils.parse(trip.endDate)

        vh.binding.tvDes.text = "${
            DateTimeUtils.format(
                startDate,
                "dd MMM, yyyy"
            )
        } - ${DateTimeUtils.format(endDate, "dd MMM, yyyy")}"
    }

    companion object
}
