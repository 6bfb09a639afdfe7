package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The card of the selected food establishment: hidden until its establishment is bound ([onLoaded]). */
class SelectedFoodCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun onLoaded() {
        visibility = VISIBLE
    }
}
