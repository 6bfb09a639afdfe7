/*
 * Shows cloud and wind-direction toggle rows whose activated look follows boolean LiveData on a
 * view model shared with the parent fragment. onCreateView inflates the layout and builds the
 * binding, while onViewCreated wires clicks and observers. A click writes the opposite of the
 * row's current icon state into the view model, and the observer then repaints that row, so the
 * view model drives the display.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R

class FilterFragment2 : BaseBindingFragment<GridBinding>(), View.OnClickListener {

    // Resolved against the parent fragment so the filter state is shared with it
    private val controller by lazy { requireParentFragment().getViewModel<AirQualityController>() }

    private val gridBinding get() = binding as GridBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GridBinding {
        val root = inflater.inflate(
            R.layout.view_filters, container, false
        ) as ConstraintLayout
        // Throws NullPointerException naming the missing resource, so a layout without any one of
        // the twelve ids fails at inflation rather than on first use.
        fun <T : View> requiredView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return GridBinding(
            root,
            requiredView(R.id.checkCloud),
            requiredView(R.id.checkWindDirection),
            requiredView(R.id.divider1),
            requiredView(R.id.divider2),
            requiredView(R.id.divider3),
            requiredView(R.id.iconCloud),
            requiredView(R.id.iconWindDirection),
            requiredView(R.id.tvCloud),
            requiredView(R.id.tvPinFilters),
            requiredView(R.id.tvWindDirection),
            requiredView(R.id.viewCloud),
            requiredView(R.id.viewWindDirection)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridBinding.checkCloud.setOnClickListener(this)
        gridBinding.checkWindDirection.setOnClickListener(this)
        // A null value counts as false, so all three views of the row stay inactive until a value
        // is set.
        controller.cloudEnabled.observe(viewLifecycleOwner) {
            gridBinding.iconCloud.isActivated = it ?: false
            gridBinding.tvCloud.isActivated = it ?: false
            gridBinding.viewCloud.isActivated = it ?: false
        }
        controller.windEnabled.observe(viewLifecycleOwner) {
            gridBinding.iconWindDirection.isActivated = it ?: false
            gridBinding.tvWindDirection.isActivated = it ?: false
            gridBinding.viewWindDirection.isActivated = it ?: false
        }
    }

    override fun onClick(v: View?) {
        if (v == gridBinding.checkCloud) {
            // Reads the icon rather than the LiveData value: an inactive icon writes true, and the
            // observer then activates icon, text and row view together.
            controller.cloudEnabled.value = !gridBinding.iconCloud.isActivated
        } else if (v == gridBinding.checkWindDirection) {
            controller.windEnabled.value = !gridBinding.iconWindDirection.isActivated
        }
    }

    companion object
}
