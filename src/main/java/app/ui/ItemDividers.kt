package app.ui

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/** Draws [drawableRes] between the rows of this vertical list ([addDivider]). */
fun RecyclerView.addItemDivider(@DrawableRes drawableRes: Int) = addDivider(drawableRes)
