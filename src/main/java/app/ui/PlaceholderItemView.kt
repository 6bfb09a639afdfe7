package app.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A grey block that stands where a row's icon or text will show once its data has loaded. */
class PlaceholderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.LTGRAY)
    }
}
