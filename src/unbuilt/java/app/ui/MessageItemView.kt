/*
 * Inflates a message row, collects five child views into a DualRowHolder and fills in its text
 * through bind. Children are looked up with setHintTextAppearance.read in a fixed order. missingId
 * is advanced before each lookup, so the exception names the first child not found. Once the
 * holder is built, holder.section gets a fixed background, and bind never changes it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1
import app.ui.setHintTextAppearance
import sg.gov.brametro.R

class MessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1(context, attrs, defStyleAttr) {

    val holder: DualRowHolder

    init {
        LayoutInflater.from(context).inflate(R.layout.view_message_item, this)
        holder = run {
            var missingId = R.id.divider
            val divider: View? = setHintTextAppearance.read(this, R.id.divider)
            if (divider != null) {
                missingId = R.id.imgBell
                val imgBell: ImageView? = setHintTextAppearance.read(this, R.id.imgBell)
                if (imgBell != null) {
                    missingId = R.id.tvText
                    val tvText: TextView? = setHintTextAppearance.read(this, R.id.tvText)
                    if (tvText != null) {
                        missingId = R.id.tvTime
                        val tvTime: TextView? = setHintTextAppearance.read(this, R.id.tvTime)
                        if (tvTime != null) {
                            missingId = R.id.tvTitle
                            val tvTitle: TextView? = setHintTextAppearance.read(this, R.id.tvTitle)
                            if (tvTitle != null) {
                                return@run DualRowHolder(this, divider, imgBell, tvText, tvTime, tvTitle)
                            }
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        holder.section.setBackgroundResource(R.drawable.drawable_angled_block_blue)
    }

    /**
     * Makes the row visible and passes both arguments through DateTimeUtils.format. It writes the
     * results into tvText as "title - time", replacing any earlier text. tvTitle and tvTime are
     * left as they were.
     */
    fun bind(title: String, time: String) {
        visibility = View.VISIBLE
        val formattedTitle = DateTimeUtils.format(title)
        val formattedTime = DateTimeUtils.format(time)

        holder.tvText.text = "$formattedTitle - $formattedTime"
    }
}
