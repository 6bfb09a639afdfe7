package app.ui

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Lines between the rows of a vertical list. */
object DividerDecorations {
    /** Draws [drawable] between the rows of [list]. */
    fun attach(list: RecyclerView, @DrawableRes drawable: Int) {
        val decoration = DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(list.context, drawable)?.let(decoration::setDrawable)
        list.addItemDecoration(decoration)
    }
}
