package app.ui

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/** Lines between the rows of a vertical list. */
object DividerDecorations {
    /** Draws [drawable] between the rows of [list]. */
    fun attach(list: RecyclerView, @DrawableRes drawable: Int) = list.addDivider(drawable)
}
