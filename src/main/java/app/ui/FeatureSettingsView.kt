/*
 * Abstract ConstraintLayout base for rows that display a FeatureSettings and report edits through
 * a DetailsChangeListener; subclasses supply both binding and listener registration.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.entity.FeatureSettings

abstract class FeatureSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {


    abstract fun setDetailsChangeListener(listener: DetailsChangeListener)
    abstract fun bind(settings: FeatureSettings)

}
