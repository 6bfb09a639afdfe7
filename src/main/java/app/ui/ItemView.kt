package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** [CardView] under the name the bindings use. */
class ItemView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
