package app.ui

import android.view.View
import androidx.annotation.DrawableRes

/** The regional hazards' pin filter list: the pin filter adapter ([MapFilterAdapter3]). */
typealias FilterAdapter = MapFilterAdapter3

/** Sets the background to the drawable [res] ([View.setBackgroundResource]). */
fun View.setBackground(@DrawableRes res: Int) = setBackgroundResource(res)
