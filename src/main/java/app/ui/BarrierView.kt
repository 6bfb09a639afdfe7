package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.Barrier

/** androidx ConstraintLayout's Barrier under the name the bindings cast to. */
open class BarrierView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Barrier(context, attrs)
