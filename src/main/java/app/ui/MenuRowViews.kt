package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

// The menu row's and header's views under the names the menu adapters use.
val BarrierLayoutBinding.container: View get() = root
val BarrierLayoutBinding.icon: ImageView get() = img
val BarrierLayoutBinding.title: TextView get() = tv
val BarrierLayoutBinding.indicator: View get() = boldDivider
val BarrierLayoutBinding.addButton: ImageView get() = btnLink
val HeaderTextBinding.title: TextView get() = tvHeader
val HeaderTextBinding.headerText: TextView get() = tvHeader
