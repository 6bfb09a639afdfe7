/*
 * Abstract FrameLayout base for cards, where subclasses supply an id, a view built for a given
 * parent and a title, and may return saved state. Events leave through an optional listener that
 * stays null until set.
 */
package app.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CardLayout : FrameLayout {
    /**
     * The shorter constructors delegate with null attributes and a zero default style.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun getCardId(): Int
    abstract fun createView(parent: ViewGroup): View?
    abstract fun setTitle(title: String)

    var lvl2CardListener: Lvl2CardListener? = null

    interface Lvl2CardListener {
        fun onCardEvent(event: Parcelable)
    }

    open fun onSaveState(): Parcelable? = null
}
