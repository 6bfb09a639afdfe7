/*
 * Shows the locations of a loaded UserProfile in a list, with a progress bar and an add-location
 * button, and sends taps on the list or the button to other screens or to the host activity.
 * onCreateView builds the binding by hand. onViewCreated creates the adapter and then observes two
 * sources: the fragment's profile state and the activity-scoped location-service flag. Both
 * sources feed the adapter's items and its defaultHidden flag. The add button checks a location
 * cap against the current profile before navigating, and results handed back from later screens
 * trigger a fresh profile load.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserProfile
import sg.gov.brametro.ui.MainActivity
import androidx.lifecycle.SavedStateHandle
import androidx.appcompat.app.AlertDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings

class UserLocationsFragment : BaseBindingFragment<FragmentUserLocationsBinding>(), View.OnClickListener {

    // View model scoped to the host activity
    private val startupViewModel: StartupViewModel by lazy { requireActivity().getViewModel<StartupViewModel>() }

    // View model scoped to this fragment
    private val viewModel: UserLocationsViewModel by viewModel()

    /**
     * Created in onViewCreated before any observer is registered, because both bind methods read
     * it and a lateinit read before assignment throws.
     */
    private lateinit var adapter: LocationAdapter2

    // Inflates the layout and looks up its views; fails naming the first missing one
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentUserLocationsBinding {
        val view = inflater.inflate(R.layout.fragment_user_locations, container, false)
        // Always holds the ID of the view about to be looked up, so leaving the run block early
        // leaves it naming the first view that was not found.
        var missingId = R.id.appBar
        run {
            // Each lookup that returns null leaves the run block through return@run and falls
            // through to the throw below, skipping every later lookup.
            val appBar = ViewBindings.findChildViewById(view, R.id.appBar) as AppBarLayout? ?: return@run
            missingId = R.id.centerGuideline
            val centerGuideline = ViewBindings.findChildViewById(view, R.id.centerGuideline) as Guideline? ?: return@run
            missingId = R.id.divider2
            val divider2 = ViewBindings.findChildViewById(view, R.id.divider2) as View? ?: return@run
            missingId = R.id.leftGuideline
            val leftGuideline = ViewBindings.findChildViewById(view, R.id.leftGuideline) as Guideline? ?: return@run
            missingId = R.id.mainContent
            val mainContent = ViewBindings.findChildViewById(view, R.id.mainContent) as ConstraintLayout? ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar? ?: return@run
            missingId = R.id.rightGuideline
            val rightGuideline = ViewBindings.findChildViewById(view, R.id.rightGuideline) as Guideline? ?: return@run
            missingId = R.id.rvUserLocations
            val rvUserLocations = ViewBindings.findChildViewById(view, R.id.rvUserLocations) as RecyclerView? ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar? ?: return@run
            missingId = R.id.tvAddLocation
            val tvAddLocation = ViewBindings.findChildViewById(view, R.id.tvAddLocation) as TextView? ?: return@run
            missingId = R.id.tvAddLocationDes
            val tvAddLocationDes = ViewBindings.findChildViewById(view, R.id.tvAddLocationDes) as TextView? ?: return@run
            // Reached only when all eleven child views were found; the root view itself must be a
            // ConstraintLayout or this cast throws.
            return FragmentUserLocationsBinding(
                view as ConstraintLayout,
                appBar,
                centerGuideline,
                divider2,
                leftGuideline,
                mainContent,
                progress,
                rightGuideline,
                rvUserLocations,
                toolbar,
                tvAddLocation,
                tvAddLocationDes
            )
        }
        // For example, if divider2 is absent, missingId is still R.id.divider2, and the message
        // carries its full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * binding!! throws if the binding is null, so this and contentView may only be called while a
     * binding exists.
     */
    override fun toolbarView(): View = (binding!! as FragmentUserLocationsBinding).toolbar

    override fun contentView(): View = (binding!! as FragmentUserLocationsBinding).mainContent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up only when the is_tablet resource is true; otherwise it is left as
        // inflated.
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        if (isTablet) {
            setupToolbar((binding!! as FragmentUserLocationsBinding).toolbar)
        }
        (binding!! as FragmentUserLocationsBinding).tvAddLocation.setOnClickListener(this)

        // A tap on a default entry calls create on the host only when the host is a MainActivity,
        // and no event is logged. Any other entry opens its details screen and logs the select
        // event.
        adapter = LocationAdapter2 {
            if (it.isDefault) {
                (activity as? MainActivity)?.create()
            } else {
                navigateSafely(
                    NavHostFragment.findNavController(this),
                    NavActions2.toLocationsDetails(it)
                )
                EventTracker.logEvent(EventTracker.Event.SETTINGS_SELECT_MY_LOCATION)
            }
        }
        val recyclerView = (binding!! as FragmentUserLocationsBinding).rvUserLocations
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Adds a divider drawable to the list before the adapter is attached.
        recyclerView.addDivider(R.drawable.divider_list)
        recyclerView.adapter = adapter

        // Registered after the adapter is assigned, since each callback writes to it.
        observe(viewModel.profileState, this::bindProfile)
        observe(startupViewModel.locationServiceEnabled, this::bindLocationServiceEnabled)
    }

    private fun bindLocationServiceEnabled(show: Boolean?) {
        // Hides the default entry only when the flag is exactly true; false or null shows it. Only
        // the row at position 0 is redrawn.
        adapter.defaultHidden = show == true
        adapter.notifyItemChanged(0)
    }

    private fun bindProfile(profileResult: ResultState<UserProfile?>?) {
        when (profileResult) {
            is ResultState.Loading -> {
                (binding!! as FragmentUserLocationsBinding).progress.visibility = View.VISIBLE
            }
            is ResultState.Success -> {
                (binding!! as FragmentUserLocationsBinding).progress.visibility = View.GONE
                // A null profile changes nothing in the list.
                writeProfile(profileResult.data)
            }
            is ResultState.Error -> {
                (binding!! as FragmentUserLocationsBinding).progress.visibility = View.GONE
                showError(profileResult.error, null)
                // The error still carries data, so a profile already held in the state stays
                // listed after a failed load.
                writeProfile(profileResult.data)
            }
            else -> Unit
        }

    }

    private fun writeProfile(data: UserProfile?) {

        if (data != null) {
            // A null locations list becomes an empty one, and toMutableList gives the adapter its
            // own copy.
            adapter.items = (data.locations ?: emptyList()).toMutableList()
            // The location-service flag is applied again here, so the default entry follows the
            // current flag when a new profile arrives.
            adapter.defaultHidden = startupViewModel.locationServiceEnabled.value == true
            adapter.notifyItemChanged(0)
        }
    }

    override fun onClick(view: View) {

        when (view) {
            (binding!! as FragmentUserLocationsBinding).tvAddLocation -> {
                // With no value or no profile yet, the count falls back to zero, so the cap never
                // blocks in that case.
                val it = viewModel.profileState
                val profile = it.value?.data
                val locationCount = profile?.locations?.size ?: 0
                // The add is refused once the stored count reaches one more than the decoded
                // limit. A dialog is shown instead, and the early return skips both navigation and
                // the event log.
                if (locationCount >= (ConstantDecoder.decode(arrayOf<Any?>(), 1941874072, -1941874047, System.currentTimeMillis().toInt()) as Int) + 1) {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.reach_maximum_number_of_locations)
                        setMessage(R.string.locations_maximum_per_account)
                        setPositiveButton(R.string.ok, null)
                    }.create().show()
                    return
                }
                // Navigation happens before the add event is logged; the event is logged only when
                // the cap check passes.
                navigateSafely(
                    NavHostFragment.findNavController(this),
                    NavActions2.toAddLocation()
                )
                EventTracker.logEvent(EventTracker.Event.SETTINGS_ADD_LOCATION)
            }
        }
    }

    /**
     * The base handling runs first, then this fragment's own result keys are read.
     */
    override fun observeNavigationResults(savedStateHandle: SavedStateHandle?) {
        super.observeNavigationResults(savedStateHandle)

        if (savedStateHandle != null) {
            // Without a back stack entry nothing is read; each result handed back starts its own load.
            savedStateHandle.consumeResult("create_location_features") { hasLocationFeature: Boolean ->
                if (hasLocationFeature) {
                    // A false result leaves the list as it is; only true reloads the profile.
                    viewModel.loadProfile()
                }
            }
            // This key is handled the same way as the one above: a true value starts a reload.
            savedStateHandle.consumeResult("user_location") { hasLocationFeature: Boolean ->
                if (hasLocationFeature) {
                    viewModel.loadProfile()
                }
            }
        }

    }
}
