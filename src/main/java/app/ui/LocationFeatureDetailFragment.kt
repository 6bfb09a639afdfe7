/*
 * Shows one feature's settings and lists each location of the user profile with whether that
 * feature is enabled there. The profile comes from the navigation arguments the first time the
 * view is built and is then kept in the fragment, so later edits outlive a view rebuild. Rows are
 * rebuilt from scratch by bindLocations whenever the profile changes; a location edited on the
 * alert details screen returns through the saved-state handle, replaces its entry in the profile
 * and flags the previous back-stack entry.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.UserProfile

/**
 * A location feature's settings (destination locationFeatureDetailFragment, args
 * [FeatureDetailArgs]): the feature, and one row per saved location telling whether its alerts are
 * on there; a row opens that location's alert details (FeatureFragment). The hawker feature also
 * offers the hawker centre search.
 */
class LocationFeatureDetailFragment : BaseBindingFragment<FragmentLocationFeatureDetailBinding>() {

    private val args: FeatureDetailArgs by lazy { FeatureDetailArgs.fromBundle(requireArguments()) }
    private var profile: UserProfile? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentLocationFeatureDetailBinding =
        FragmentLocationFeatureDetailBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.mainContent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.toolbar.title = args.feature.title
        binding.tvFeatureDes.text = args.feature.description
        // Keeps a profile already updated by returned locations when the view is recreated,
        // instead of resetting it to the arguments.
        if (profile == null) profile = args.userProfile
        bindLocations()

        binding.btnSearchHawker.isVisible = args.feature.id == AlertType.HAWKER.id
        binding.btnSearchHawker.setOnClickListener {
            findNavController().safeNavigate(FeatureDirections.actionFeatureToSearchHawker(args.feature.title, null))
        }

        // A location saved on the alert details screen comes back here and replaces its row.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<UserLocation?>("args_user_location")
            ?.observe(viewLifecycleOwner) { saved ->
                val locations = profile?.locations ?: return@observe
                // A null saved value would compare against null ids, so the saved != null check
                // below keeps it out; an id not in the profile gives -1 and is ignored.
                val index = locations.indexOfFirst { it.id == saved?.id }
                if (saved != null && index != -1) {
                    locations[index] = saved
                    bindLocations()
                    // Tells the screen below in the back stack, under the key arg_location_saved,
                    // that a location was changed.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("arg_location_saved", true)
                }
            }
    }

    private fun bindLocations() {
        val container = binding.locationsContainer
        // Clearing first keeps rows from doubling when this runs again after a saved location
        // comes back.
        container.removeAllViews()
        profile?.locations?.forEach { location ->
            val enabled = location.enabledFeatures?.any { it.id == args.feature.id } == true
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_2, container, false)
            row.findViewById<TextView>(android.R.id.text1).text = location.name
            row.findViewById<TextView>(android.R.id.text2).setText(
                if (enabled) R.string.location_feature_on else R.string.location_feature_off
            )
            row.setOnClickListener {
                findNavController().safeNavigate(FeatureDirections.actionLocationFeatureDetailsToAlertDetails(args.feature, location))
            }
            container.addView(row)
        }
    }
}
