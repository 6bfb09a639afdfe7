package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * A card that acts as a button on the map (the legend button, the location-service prompt); the word
 * its layout gives it (android:text) shows inside the card.
 */
open class CardButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CardView(context, attrs, defStyle) {
    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        a.getText(0)?.let { word ->
            val pad = (12 * resources.displayMetrics.density).toInt()
            addView(TextView(context).apply { text = word; setPadding(pad, pad / 2, pad, pad / 2) })
        }
        a.recycle()
    }
}
