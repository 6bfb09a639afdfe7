package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.Barrier

/** [Barrier] under the name the bindings use. */
class SideView(context: Context, attrs: AttributeSet?) : Barrier(context, attrs)
