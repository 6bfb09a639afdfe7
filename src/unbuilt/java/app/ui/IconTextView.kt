/*
 * A ConstraintLayout that inflates the overlay layout into itself, sets a fixed popup background
 * and shows text taken from android:text, which setText can replace later.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R

class IconTextView : ConstraintLayout {
    private val holder: OverlayHolder

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attributes: AttributeSet?
    ) : this(context, attributes, 0)

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.overlay, this)
        holder = OverlayHolder.bind(this)

        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.IconTextView)

        // Apply the background
        setBackgroundResource(R.drawable.popup_icon_text_bg)

        // A missing android:text leaves the label empty instead of null.
        holder.text.text = typedArray.getString(R.styleable.IconTextView_android_text) ?: ""

        typedArray.recycle()
    }

    fun setText(text: CharSequence) {
        holder.text.text = text
    }
}
