package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import sg.gov.brametro.R

/**
 * Tells the user that do-not-disturb holds alerts back between two times, with a link to the
 * do-not-disturb settings ([Binding.settingsLink]). Hidden until [setup] shows it.
 */
class DndWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    class Binding(val message: TextView, val settingsLink: TextView)

    val viewBinding: Binding

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_dnd_warning, this, true)
        viewBinding = Binding(findViewById(R.id.tvDndWarning), findViewById(R.id.settingsLink))
        visibility = View.GONE
    }

    /** Shows the warning for do-not-disturb hours [from] to [to] (as the profile keeps them, e.g. "22:00"). */
    fun setup(from: String?, to: String?) {
        viewBinding.message.text = context.getString(R.string.dnd_warning, from ?: "", to ?: "")
        visibility = View.VISIBLE
    }
}
