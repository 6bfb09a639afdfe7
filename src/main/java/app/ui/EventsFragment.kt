/*
 * Lets the user turn an events feature on or off with a switch, asks for READ_CALENDAR when it is
 * on, and lists the view model's events. Observed view model values drive the UI through the bind
 * methods, and user edits flow back by writing eventEnabled and saveTrigger. Leaving through back,
 * the toolbar or saveAndExit saves first when canSave is true, and finishes only when saveResult
 * reports success or the error dialog is closed. The permissionRequested flag stops repeated binds
 * from stacking permission requests.
 */
package app.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.MyEvent

class EventsFragment : BaseBindingFragment<AppBarSettingsHolder>(), View.OnClickListener, EventListAdapter.OnEventChangedListener,
    ViewModelHost {
    private val viewModel by viewModel<MyEventsViewModel>()
    /**
     * Built with the fragment, not the view, so it outlives view recreation; row switch changes
     * call back into onEventChanged.
     */
    private val adapter = EventListAdapter().apply { listener = this@EventsFragment }
    /**
     * Completion callback from the latest saveAndExit, kept until the save result arrives; when
     * null, finishScreen uses its own default.
     */
    private var onDone: (() -> Unit)? = null
    /**
     * Set while a permission request is pending; cleared in the result callback and in
     * onDestroyView so a new view can ask again.
     */
    private var permissionRequested = false

    // Re-checks the calendar permission after returning from the app settings screen.
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Registered as a property initializer so the launcher exists before the fragment starts,
        // which the Activity Result API requires.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.groupEvents.visibility = View.VISIBLE
            viewModel.loadEvents()
            return@registerForActivityResult
        }
        // Still denied: unchecking goes through the switch listener, which hides clFeature and
        // marks the change for saving.
        binding.swFeature.isChecked = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): AppBarSettingsHolder =
        AppBarSettingsHolder.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar
    override fun contentView(): View = binding.mainContent
    override fun provideViewModel(): BooleanResultHolder = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In onboarding mode, back and toolbar navigation both go through saveAndExit(null) so
        // pending changes are saved before leaving.
        if(resources.getBoolean(R.bool.onboard_screen)) {
            addBackPressHandler { saveAndExit(null) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(resources.getBoolean(R.bool.onboard_screen)) {
            setupToolbar(binding.toolbar) { saveAndExit(null) }
        }
        binding.rvEvents.apply {
            layoutManager = LinearLayoutManager(context)
            addDivider(R.drawable.divider_item_decoration)
            adapter = this@EventsFragment.adapter
        }

        observe(viewModel.events, ::bindEvents)
        observe(viewModel.eventEnabled, ::bindEventEnabled)
        observe(viewModel.saveResult, ::bindSaveEventResult)
        observe(viewModel.canSave, ::onModifiedChanged)

        binding.tvEvents.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        permissionRequested = false
    }

    override fun onClick(view: View) {
        when (view) {
            binding.tvEvents -> findNavController().navigateSafe(MyEventsFragmentDirections.gotoMyEvent())
        }
    }

    override fun saveAndExit(done: (() -> Unit)?) {
        onDone = done
        // When nothing needs saving the screen finishes at once; otherwise finishScreen waits for
        // a Success or Error from saveResult.
        if (viewModel.canSave.value == true) {
            viewModel.saveEvents()
        } else {
            finishScreen()
        }
    }

    fun finishScreen() {
        (onDone ?: {
            if (resources.getBoolean(R.bool.onboard_screen)) {
                findNavController().navigateUp()
            } else {
                viewModel.saveTrigger.value = false
            }
        }).invoke()
    }

    override fun triggerSave() {
        viewModel.saveTrigger.value = true
    }

    /** A row's switch changed: the events are saved on leaving. */
    override fun onEventChanged() {
        viewModel.saveTrigger.value = true
    }

    private fun bindEvents(events: List<MyEvent>?) {
        binding.groupEvents.visibility = View.GONE
        // Replaces the whole list with a mutable copy; null becomes an empty list.
        adapter.items = events?.toMutableList() ?: ArrayList()
    }

    private fun bindEventEnabled(enabled: Boolean?) {
        binding.groupEvents.visibility = View.GONE
        // The switch is set before the listener is attached, so the first bind doesn't write back.
        // Setting it to its current value fires no listener, so the write-back of eventEnabled
        // re-emitting here doesn't loop.
        binding.swFeature.isChecked = enabled == true
        // Each bind with enabled true reaches requestCalendarPermission again, where the pending
        // flag blocks a second request.
        setSaveVisible(enabled == true)
        binding.swFeature.setOnCheckedChangeListener { _, checked ->
            setSaveVisible(checked)
            viewModel.eventEnabled.value = checked
            viewModel.saveTrigger.value = true
        }
    }

    private fun bindSaveEventResult(result: ResultState<Nothing>) {
        when (result) {
            is ResultState.Loading -> {
                binding.groupEvents.visibility = View.VISIBLE
            }
            is ResultState.Success -> {
                finishScreen()
            }
            is ResultState.Error -> {
                binding.groupEvents.visibility = View.GONE
                showError(result.error) {
                    // Order matters: outside onboarding, with no callback, finishScreen sets
                    // saveTrigger to false, and the next line sets it back to true, so the unsaved
                    // change stays flagged after a failed save.
                    finishScreen()
                    viewModel.saveTrigger.value = true
                }
            }
            else -> Unit
        }
    }

    private fun setSaveVisible(show: Boolean) {
        if (show) {
            binding.clFeature.visibility = View.VISIBLE
            requestCalendarPermission()
        } else {
            binding.clFeature.visibility = View.GONE
        }
        binding.imgIcon.isActivated = show
    }

    private fun requestCalendarPermission() {
        // Only one request at a time; later calls are ignored until the result callback clears the
        // flag.
        if (!permissionRequested) {
            permissionRequested = true
            requestPermissionsFallback(
                arrayOf(Manifest.permission.READ_CALENDAR),
            ) { granted ->
                val activity = activity ?: return@requestPermissionsFallback
                // If the activity is gone the callback returns early and the flag stays set until
                // onDestroyView.
                permissionRequested = false

                if (granted) {
                    binding.groupEvents.visibility = View.VISIBLE
                    viewModel.loadEvents()
                    return@requestPermissionsFallback
                }

                // "Never ask again" was selected: offer a way to the app's settings page.
                if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.txt_event_permission_rationale)
                        .setTitle(R.string.title_event_permission_rationale)
                        .setPositiveButton(R.string.txt_settings) { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A "package" URI with this app's name makes the settings screen open
                            // this app's details page.
                            intent.data = Uri.fromParts("package", requireContext().packageName, null)
                            try {
                                // The result comes back to settingsLauncher, which checks the
                                // permission again.
                                settingsLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No settings screen available to open.
                            }
                        }
                        .setNegativeButton(android.R.string.ok) { _, _ ->
                            binding.swFeature.isChecked = false
                        }
                        .create()
                        .show()
                    return@requestPermissionsFallback
                }

                // Denied but still askable: the switch is turned off, so the feature is saved as
                // disabled.
                binding.swFeature.isChecked = false
            }
        }
    }
}
