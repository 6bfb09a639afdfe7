/*
 * A compound panel that shows a reading label, a time and an optional unit, with an optional
 * legend layout. The constructor inflates the view, requires every child, and wraps them in a
 * ReadingPanelHolder. It then applies the unit and legend taken from the ReadingView styled
 * attributes. After construction, setUnit, setReadingLabel and setTime update the panel, and a
 * null label or time clears that text.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R

class ReadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    @JvmField
    val panel: ReadingPanelHolder

    /**
     * This stays null unless a legend layout was given as a styled attribute.
     */
    var legend: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_reading, this)

        // Every child is required; the first one that is missing aborts with its resource name
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val ctRetrieved = ViewBindings.findChildViewById(this, R.id.ctRetrieved) as ConstraintLayout?
            ?: throw missingView(R.id.ctRetrieved)
        val legendFrame = ViewBindings.findChildViewById(this, R.id.legend) as FrameLayout?
            ?: throw missingView(R.id.legend)
        val lnReading = ViewBindings.findChildViewById(this, R.id.lnReading) as LinearLayout?
            ?: throw missingView(R.id.lnReading)
        val tvReading = ViewBindings.findChildViewById(this, R.id.tvReading) as TextView?
            ?: throw missingView(R.id.tvReading)
        val tvRetrieved = ViewBindings.findChildViewById(this, R.id.tvRetrieved) as TextView?
            ?: throw missingView(R.id.tvRetrieved)
        val tvTime = ViewBindings.findChildViewById(this, R.id.tvTime) as TextView?
            ?: throw missingView(R.id.tvTime)
        val tvUnit = ViewBindings.findChildViewById(this, R.id.tvUnit) as TextView?
            ?: throw missingView(R.id.tvUnit)
        panel = ReadingPanelHolder(this, ctRetrieved, legendFrame, lnReading, tvReading, tvRetrieved, tvTime, tvUnit)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadingView)
        // Index 0 holds the legend layout. A value of 0 means no legend was given.
        val legendResourceID = typedArray.getResourceId(0, 0)
        // Index 1 holds the unit, which is null when the attribute is absent.
        val unit = typedArray.getString(1)
        typedArray.recycle()

        // A null unit hides the whole ctRetrieved group, not just the unit text.
        setUnit(unit)

        if (legendResourceID != 0) {
            // The legend is inflated against legendFrame without being attached. It then replaces
            // any existing children and becomes the frame's only child.
            legend = LayoutInflater.from(context).inflate(legendResourceID, panel.legendFrame, false)

            legend?.setBackgroundResource(R.drawable.bg_reading_legend)
            panel.legendFrame.removeAllViews()
            panel.legendFrame.addView(legend)
            // The frame is made visible only when a legend is supplied. Otherwise it keeps
            // whatever visibility the layout file gives it.
            panel.legendFrame.visibility = VISIBLE
        }

    }

    fun setUnit(unit: String?) {
        if (unit != null) {
            panel.tvUnit.text = unit
            // A non-null unit shows the group again, even if an earlier null hid it.
            panel.ctRetrieved.visibility = VISIBLE
        } else {
            panel.ctRetrieved.visibility = GONE
        }
    }

    fun setReadingLabel(readingLabel: String?) {
        panel.tvReading.text = readingLabel ?: ""
    }

    fun setTime(time: String?) {
        panel.tvTime.text = time ?: ""
    }
}
