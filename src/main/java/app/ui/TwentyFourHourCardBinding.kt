/*
 * Looks up the 24-hour card's views by id once, when built, and Details groups the temperature,
 * humidity and wind rows. ForecastPartsView rebuilds its columns from a part list on each
 * setValues call. Each part gets one vertical column of label, icon and forecast, taking the size
 * and text colour set earlier.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sg.gov.brametro.R
import sg.gov.brametro.entity.TwentyFourHourPartLocal

/** Binding of twenty_four_hour_card, the weather card's 24-hour part on the forecast screen. */
class TwentyFourHourCardBinding(val root: View) {
    /**
     * Each lookup typed non-null throws at construction when its id is absent from the card.
     */
    val cardBackground: View = root.findViewById(R.id.cardBackground)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvDescription: TextView = root.findViewById(R.id.tvDescription)
    val tvUnavailable: TextView = root.findViewById(R.id.tvUnavailable)
    val partsView: ForecastPartsView = root.findViewById(R.id.partsView)
    val details = Details(root)

    /** The temperature, humidity and wind rows. */
    class Details(root: View) {
        val detailsBackground: View = root.findViewById(R.id.detailsBackground)
        val divider: View = root.findViewById(R.id.divider)
        // Only secondaryDivider may be absent, since it is the one lookup typed nullable.
        val secondaryDivider: View? = root.findViewById(R.id.secondaryDivider)
        val tvTemperatureLabel: TextView = root.findViewById(R.id.tvTemperatureLabel)
        val tvTemperature: TextView = root.findViewById(R.id.tvTemperature)
        val tvHumidityLabel: TextView = root.findViewById(R.id.tvHumidityLabel)
        val tvHumidity: TextView = root.findViewById(R.id.tvHumidity)
        val tvWindLabel: TextView = root.findViewById(R.id.tvWindLabel)
        val tvWind: TextView = root.findViewById(R.id.tvWind)
    }

    companion object {
        fun bind(root: View) = TwentyFourHourCardBinding(root)
    }
}

/** The 24-hour parts side by side: each part's label, icon and forecast. */
class ForecastPartsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Read only when setValues adds columns, so a later setPartSize leaves shown columns as they
     * are.
     */
    private var partSize = LayoutParams.WRAP_CONTENT
    /**
     * While null, new labels keep the TextView default colour.
     */
    private var textColor: Int? = null

    fun setPartSize(size: Int) {
        partSize = size
    }

    fun setTextColor(color: Int) {
        textColor = color
        // Recolours the text already shown, while later columns take the colour through text().
        texts().forEach { it.setTextColor(color) }
    }

    fun setValues(parts: List<TwentyFourHourPartLocal>?) {
        // Old columns go first, so a null or empty list leaves the view empty; three parts give
        // three columns.
        removeAllViews()
        parts?.forEach { part ->
            val column = LinearLayout(context)
            column.orientation = VERTICAL
            column.gravity = Gravity.CENTER_HORIZONTAL
            column.addView(text(part.label))
            column.addView(ImageView(context).apply { setImageResource(part.icon) })
            column.addView(text(part.forecast))
            addView(column, LayoutParams(partSize, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun text(value: String) = TextView(context).apply {
        text = value
        textColor?.let { setTextColor(it) }
    }

    /**
     * Collects the label and forecast of every column, leaving out the icon, and the cast expects
     * each child to be a LinearLayout column.
     */
    private fun texts(): List<TextView> = (0 until childCount).flatMap { i ->
        val column = getChildAt(i) as LinearLayout
        (0 until column.childCount).mapNotNull { column.getChildAt(it) as? TextView }
    }
}
