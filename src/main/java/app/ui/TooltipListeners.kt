package app.ui

/** Told when a tooltip is tapped. */
fun interface TooltipClickListener {
    fun onTooltipClick()
}

/** Told when a tooltip is shown. */
fun interface TooltipShowListener {
    fun onTooltipShow()
}

/** Told when a tooltip is dismissed. */
fun interface TooltipDismissListener {
    fun onTooltipDismiss()
}

/** Told when a tooltip's action is taken. */
fun interface OnTooltipActionListener {
    fun onTooltipAction()
}

/** The dismiss listener, under the name some callers use. */
typealias OnTooltipDismissListener = TooltipDismissListener
