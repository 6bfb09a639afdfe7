/*
 * A vertical list that shows each string as one row of rendered HTML with tappable links. It is
 * filled from a string-array attribute at inflation, or later by setData.
 */
package app.ui

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import sg.gov.brametro.R
import sg.gov.brametro.databinding.RowHtmlTextBinding

class HtmlListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

        val a = context.obtainStyledAttributes(attrs, R.styleable.HtmlListView)
        // -1 marks an absent attribute, in which case the list starts empty.
        val arrayResId = a.getResourceId(0, -1)
        if (arrayResId != -1) {
            val stringArray = resources.getStringArray(arrayResId)
            setData(stringArray)
        }
        a.recycle()
    }

    fun setData(items: Array<String?>) {
        // Clearing first makes each call replace the rows rather than append to them.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (item in items) {
            // Each row is inflated without a parent and added afterwards; a null item becomes an
            // empty row.
            val binding = RowHtmlTextBinding.inflate(inflater, null, false)
            // LinkMovementMethod makes links in the rendered HTML respond to taps.
            binding.tv.movementMethod = LinkMovementMethod.getInstance()
            binding.tv.text = Html.fromHtml(item ?: "", Html.FROM_HTML_MODE_LEGACY)
            addView(binding.root)
        }
    }
}
