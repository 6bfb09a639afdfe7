/*
 * Shows one hawker centre, picked from the loaded source by the id in the navigation arguments,
 * with its name, address, closure state and follow switch, and lists the nearby centres. When the
 * source delivers data, the matching centre is kept in a field and bound, and only then are nearby
 * centres requested; their results fill the list. A follow result re-binds the kept centre. The
 * companion's static handlers take the fragment to act on, reading its kept centre and its
 * navigation controller.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentHawkerFeatureBinding
import sg.gov.brametro.entity.HawkerCentre
import sg.gov.brametro.entity.HawkerSource

/**
 * Hawker centres, opened from the home map, cards and alerts ([AppDirections.toHawker]): the chosen
 * centre with its closure days and a switch to follow it ([ToggleListener]), the centres nearest
 * to the location, the search of all centres ([ItemClickListener3]) and the feature's settings.
 */
class HawkerFeatureFragment : BaseBindingFragment<FragmentHawkerFeatureBinding>() {

    private val args: HawkerDetailArgs by navArgs()

    /**
     * The view model is built from the centre id, user location and feature in the navigation
     * arguments, so the arguments must be readable when it is first used in onViewCreated.
     */
    private val viewModel: HawkerViewModel by viewModel { parametersOf(args.id, args.userLocation, args.feature) }

    /**
     * The centre last found in the source, shared by bindCentre and handleToggle; null until the
     * source has data, or when no centre matches the id.
     */
    private var centre: HawkerCentre? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentHawkerFeatureBinding =
        FragmentHawkerFeatureBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        setHasOptionsMenu(true)
        binding.btnSearch.setOnClickListener(ItemClickListener3(this))
        observe(viewModel.hawkerSource, ::bindSource)
        observe(viewModel.hawkerCentres, ::bindNearby)
        // The result's value is not read: the kept centre is bound again, so the switch shows its
        // following flag afresh.
        observe(viewModel.followResult) { bindCentre(centre) }
        viewModel.start()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.hawker_feature, menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_setting) {
            // Settings opens only once the feature data has arrived; before that the tap does
            // nothing.
            viewModel.featureData.value?.let { findNavController().navigateSafely(NavActions.toSettings(it)) }
        }
        // Every item counts as handled, the settings item or not.
        return true
    }

    private fun bindSource(result: ResultState<HawkerSource>?) {
        // The bar shows only while loading; success, error and null all hide it.
        binding.progress.visibility = if (result is ResultState.Loading) View.VISIBLE else View.GONE
        // Without data (for example Loading with nothing earlier) this returns, so the centre and
        // nearby list keep what they showed.
        val centres = result?.data?.data ?: return
        // No match leaves centre null: the name and address go empty and the switch is disabled.
        centre = centres.firstOrNull { it.id == args.id }
        bindCentre(centre)
        // Nearby centres are asked for each time the source delivers data, never before it.
        viewModel.loadNearbyHawkers()
    }

    private fun bindCentre(centre: HawkerCentre?) {
        binding.tvName.text = centre?.name
        binding.tvAddress.text = centre?.address
        val closed = centre?.closureInRange
        val next = centre?.nextClosure
        // A current closure wins over a later one, so a centre closed now shows only the
        // closed-now text with its reason and end date.
        binding.tvClosure.text = when {
            closed != null -> getString(R.string.hawker_closed_now, closed.reason, closed.endDate)
            next != null -> getString(R.string.hawker_next_closure, next.reason, next.startDate, next.endDate)
            else -> getString(R.string.hawker_no_closure)
        }
        // The listener is removed while isChecked is set, so binding does not feed ToggleListener
        // and send the follow state back; it is attached again after.
        binding.swFollow.setOnCheckedChangeListener(null)
        binding.swFollow.isChecked = centre?.following == true
        binding.swFollow.isEnabled = centre != null
        binding.swFollow.setOnCheckedChangeListener(ToggleListener(this))
    }

    private fun bindNearby(centres: List<HawkerCentre>?) {
        // The list is rebuilt from scratch each time; a null list leaves it empty.
        binding.nearbyList.removeAllViews()
        centres?.forEach { nearby ->
            binding.nearbyList.addView(TextView(requireContext()).apply {
                // The distance is divided by 1000 before formatting, so 1500 gives 1.5 in the
                // string; without a distance only the name shows.
                text = nearby.distance?.let { getString(R.string.hawker_distance_km, it / 1000.0) }
                    ?.let { "${nearby.name} ($it)" } ?: nearby.name
                // setPadding takes pixels, not density-independent units.
                setPadding(0, 12, 0, 12)
            })
        }
    }

    companion object {
        /** The follow switch changed: follows or unfollows the centre shown. */
        @JvmStatic
        fun handleToggle(fragment: HawkerFeatureFragment, checked: Boolean) {
            // With no centre bound, a switch change sends nothing.
            fragment.centre?.let { fragment.viewModel.setFollowing(it, checked) }
        }

        /** The search row was tapped: opens the search of all centres. */
        @JvmStatic
        fun handleItemClick(fragment: HawkerFeatureFragment) {
            fragment.findNavController().navigateSafely(NavActions.toSearch())
        }
    }
}
