/*
 * Lets the user choose and order the features shown for one saved location, passed in as the
 * "userLocation" argument, and saves that choice. The list starts from the features the shared
 * startup view model already holds. FeatureItem.buildFeatureItems turns these into items against
 * the location's enabled ids, and this screen's view model keeps them. Dragging runs through an
 * ItemTouchHelper over a reorderable adapter. Done sends every item's toggle, in list order,
 * together with the header switch to ToggleFeaturesAction. On success it tells the previous screen
 * under "arg_location_saved" and dismisses.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.UserLocation

/**
 * Edit dashboard: the saved location's feature cards, ticked to show and dragged to order, saved
 * to the location's feature toggles (for every location when the header switch is on). The header
 * closes the dialog, Done saves, the link opens the features and alerts settings.
 */
class FeatureAlertsDialogFragment : BindingDialogFragment<DialogEditDashboardBinding>() {

    private val viewModel: FeatureListViewModel by viewModel()
    private val startupViewModel: StartupViewModel by sharedViewModel()
    private lateinit var adapter: ReorderableAdapter
    /**
     * Read from the arguments on every access. The non-null assertion fails if the dialog was
     * opened without a location.
     */
    private val userLocation: UserLocation
        get() = requireArguments().getParcelable("userLocation")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): DialogEditDashboardBinding =
        DialogEditDashboardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Declared before the adapter so that the adapter's drag callback can refer to the helper
        // built just after it. The callback runs only on a touch, by which time both exist.
        lateinit var touchHelper: ItemTouchHelper
        adapter = ReorderableAdapter(getString(R.string.edit_dashboard_header), R.drawable.ic_notification_small_icon, true) {
            touchHelper.startDrag(it)
        }
        touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // Position 0 is the header row, so nothing may be dropped onto it. A move onto an
                // unticked row is refused as well.
                if (to.bindingAdapterPosition < 1 || !adapter.isSelected(to.bindingAdapterPosition)) return false
                adapter.moveItem(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            // No swipe directions are given to the callback, so there is nothing to do on a swipe.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        })
        binding.rvFeatures.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFeatures.adapter = adapter
        touchHelper.attachToRecyclerView(binding.rvFeatures)

        // The items are built only once per view model, so a recreated view keeps the items
        // already built instead of rebuilding them from the location.
        if (viewModel.featureItems.isEmpty()) {
            val features: List<Feature>? = startupViewModel.features.value?.data?.data
            // A location with no enabled list is treated as having no enabled ids.
            val enabledIds = userLocation.enabledFeatures?.map { it.id } ?: emptyList()
            viewModel.featureItems = FeatureItem.buildFeatureItems(features, userLocation, Feature.TYPE_LOCATION, enabledIds)
        }
        adapter.items = viewModel.featureItems.toMutableList()

        // The header row and the close text share one listener, which dismisses without saving.
        binding.lnHeader.setOnClickListener(HeaderClickListener(this))
        binding.tvClose.setOnClickListener(HeaderClickListener(this))
        binding.btnDone.setOnClickListener(SecondaryClickListener(this))
        binding.tvFeaturesAlerts.setOnClickListener(ThirdClickListener(this))
    }

    private fun save() {
        // Each item is sent with the opposite of its tick, so a ticked item goes as false. The
        // list keeps the adapter's current order, which carries the dragged order with it.
        val toggles = adapter.items.map { IdToggle(it.id, !it.isSelected) }
        binding.progress.isVisible = true
        viewModel.toggleFeaturesAction.execute(
            viewModel.viewModelScope,
            ToggleFeaturesAction.Params(userLocation.id, FeatureConfig(adapter.switchChecked, toggles)),
        ) { result ->
            if (view == null) {
                // The result can arrive after the view is gone. In that case nothing is touched,
                // since the binding belongs to the view.
                Unit
            } else if (result is ResultState.Error<*>) {
                binding.progress.isVisible = false
                // A failed save keeps the dialog and its edits open for another try.
                BaseBindingFragment.showMessage(this, getString(R.string.generic_unable_to_proceed), null)
            } else {
                binding.progress.isVisible = false
                // The screen below reads this flag from its own saved state.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("arg_location_saved", true)
                dismiss()
            }
        }
    }

    companion object {
        /** Header: close without saving. */
        @JvmStatic
        fun write(fragment: FeatureAlertsDialogFragment) = fragment.dismiss()

        /** Done: save the ticked features and their order. */
        @JvmStatic
        fun handleSecondaryClick(fragment: FeatureAlertsDialogFragment) = fragment.save()

        /** Link: the features and alerts settings. */
        @JvmStatic
        fun handleThirdClick(fragment: FeatureAlertsDialogFragment) =
            fragment.findNavController().safeNavigate(R.id.action_edit_dashboard_to_features_alert)
    }
}
