/*
 * Shows search stations in a list, with each row giving the station's address, temperature,
 * humidity and a forecast icon. getView reuses rows through a ViewHolder kept in the view's tag,
 * gives the last row its own background, and fills the texts from the station at that position.
 * getItem returns the address string rather than the station.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import java.text.DecimalFormat
import sg.gov.brametro.R
import sg.gov.brametro.entity.SearchStation

class WeatherStationAdapter(
    context: Context,
    private val stations: List<SearchStation>
) : ArrayAdapter<Any>(context, R.layout.row_address_complete) {
    private class ViewHolder(
        val root: View,
        val tvAddress: TextView,
        val tvTemp: TextView,
        val tvHumidity: TextView,
        val imgForecast: ImageView,
    )

    override fun getCount() = stations.size

    /**
     * Only the last position returns 1, which selects the closing background in getView.
     */
    override fun getItemViewType(position: Int) = if (position != (count - 1)) 0 else 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.row_address_complete, parent, false)
            val root = view.findViewById<View>(R.id.root)
            val address = view.findViewById<TextView>(R.id.tvAddress)
            val temp = view.findViewById<TextView>(R.id.tvTemp)
            val humid = view.findViewById<TextView>(R.id.tvHumidity)
            val img = view.findViewById<ImageView>(R.id.imgForecast)
            holder = ViewHolder(root, address, temp, humid, img)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        if (getItemViewType(position) == 0) {
            holder.root.setBackgroundResource(R.drawable.brdr_search_item)
        } else {
            holder.root.setBackgroundResource(R.drawable.brdr_search_item_last)
        }
        val station = stations[position]
        holder.tvAddress.text = station.oneMapAddress.address
        // Both readings use the same value-and-unit string resource. Humidity shows the full
        // toString form of its value.
        holder.tvHumidity.text = holder.root.resources.getString(
            R.string.can_value_unit,
            station.humidity.value.toString(),
            station.humidity.unit
        )
        // The #.# pattern formats temperature to at most one decimal, so 28.46 shows as 28.5 and
        // 30.0 shows as 30.
        holder.tvTemp.text = holder.root.resources.getString(
            R.string.can_value_unit,
            DecimalFormat("#.#").format(station.temperature.value),
            station.temperature.unit
        )
        // The image is cleared, then set only when the area has an icon. An icon string that names
        // no WeatherCondition constant uses "PC".
        holder.imgForecast.setImageDrawable(null)
        // Inside run the icon string is this, and fromName looks that string up.
        station.twoHourArea.icon?.run {
            holder.imgForecast.setImageResource(
                WeatherIconSet.mainIcon(WeatherCondition.fromName(this) ?: WeatherCondition.PC)
            )

        }

        return view
    }

    /**
     * Callers that read items get the station's address text rather than the SearchStation.
     */
    override fun getItem(position: Int): Any? {
        return stations[position].oneMapAddress.address
    }
}
