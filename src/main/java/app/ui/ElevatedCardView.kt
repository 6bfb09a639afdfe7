/*
 * Card view with corner radius of at least 6 dp, and elevation that follows the activated state: 4
 * dp when activated, none otherwise.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class ElevatedCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CardView(context, attrs, defStyle) {
    
    init {
        setRadius(radius.coerceAtLeast(6f * Resources.getSystem().displayMetrics.density))
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Applies the elevation once inflation has set the initial activated state.
        setCardElevation(if (isActivated) 4f * Resources.getSystem().displayMetrics.density else 0f)
    }
    
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        setCardElevation(if (activated) 4f * Resources.getSystem().displayMetrics.density else 0f)
    }
    
}
