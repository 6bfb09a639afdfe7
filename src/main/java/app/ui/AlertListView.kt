/*
 * Shows alerts as stacked child rows and rebuilds all the children on each setAlerts call;
 * AlertViewFactory creates and binds each row.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import sg.gov.brametro.entity.Alert

class AlertListView : LinearLayout {
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun setAlerts(alerts: List<Alert>?, listener: DetailsChangeListener) {
        // Clearing first stops repeat calls from stacking rows, and a null list leaves the layout
        // empty.
        removeAllViews()
        alerts?.forEach {
            val view = AlertViewFactory.createAlertView(context, it, listener)
            // An alert whose type the factory does not map gets no view and is skipped.
            view?.let {
                addView(it)
            }

        }
    }
}
