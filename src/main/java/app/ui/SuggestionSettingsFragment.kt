/*
 * Shows one switch for feature suggestions, whose starting state comes from the navigation
 * arguments. Toggling the switch sets the view model's result flag to mark a pending change. Back
 * and the toolbar both lead to onResult. If a change is pending, onResult sends the switch state
 * through geocodeUseCase and waits on statusState; otherwise it leaves at once. bindStatus turns
 * each status into a progress, success or error response. On success it hands the profile to the
 * previous back stack entry and exits through exitScreen, which uses the callback stored by the
 * last onResult call or navigates up.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.material.appbar.AppBarLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserProfile
import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewbinding.ViewBindings

/**
 * ToolbarHeaderViews is the binding type that onCreateView builds and that binding, read through
 * views, exposes.
 */
internal class SuggestionSettingsFragment : AlertSettingsBase<ToolbarHeaderViews>(), ResultCallback {

    /**
     * Absent argument keys leave both flags false.
     */
    private val args: SuggestionSettings by navArgs()
    /**
     * Its result flag records unsaved changes, and its statusState carries the outcome of a save.
     */
    private val featureViewModel: FeatureSuggestionViewModel by viewModel()
    /**
     * Overwritten by each onResult call; when it is null, exitScreen falls back to navigating up.
     */
    private var exitCallback: (() -> Unit)? = null

    /**
     * Throws if the binding is gone, so use this only while the view exists.
     */
    private val views: ToolbarHeaderViews
        get() = binding

    /**
     * The view model doubles as the change flag that onResult reads and setFeatureSuggestion
     * writes.
     */
    override fun dataChangedState(): BooleanResultHolder = featureViewModel

    // Binds every required child view; the first missing one is reported by its resource name.
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ToolbarHeaderViews {
        // The view is not attached to the parent here, and its root is cast to ConstraintLayout
        // when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_suggestion_settings, viewGroup, false)
        // missingId is moved on before each lookup, so after a failed lookup it still names that
        // view. For example, with progress absent, every lookup through mainContent succeeds,
        // missingId is R.id.progress, and the exception names it.
        var missingId = R.id.appbar
        val appbar: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appbar)
        if (appbar != null) {
            missingId = R.id.centerGuideline
            val centerGuideline: Guideline? = ViewBindings.findChildViewById(view, R.id.centerGuideline)
            if (centerGuideline != null) {
                missingId = R.id.clGeneralFeature
                val clGeneralFeature: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clGeneralFeature)
                if (clGeneralFeature != null) {
                    missingId = R.id.divider2
                    val divider2: View? = ViewBindings.findChildViewById(view, R.id.divider2)
                    if (divider2 != null) {
                        missingId = R.id.generalIcon
                        val generalIcon: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.generalIcon)
                        if (generalIcon != null) {
                            missingId = R.id.imgSampleGeneral
                            val imgSampleGeneral: ImageView? = ViewBindings.findChildViewById(view, R.id.imgSampleGeneral)
                            if (imgSampleGeneral != null) {
                                missingId = R.id.mainContent
                                val mainContent: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.mainContent)
                                if (mainContent != null) {
                                    missingId = R.id.progress
                                    val progress: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progress)
                                    if (progress != null) {
                                        missingId = R.id.swGeneralSuggestion
                                        val swGeneralSuggestion: SwitchCompat? =
                                            ViewBindings.findChildViewById(view, R.id.swGeneralSuggestion)
                                        if (swGeneralSuggestion != null) {
                                            missingId = R.id.toolbar
                                            val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
                                            if (toolbar != null) {
                                                missingId = R.id.tvGeneralSuggestion
                                                val tvGeneralSuggestion: TextView? =
                                                    ViewBindings.findChildViewById(view, R.id.tvGeneralSuggestion)
                                                if (tvGeneralSuggestion != null) {
                                                    missingId = R.id.tvGeneralSuggestionDes
                                                    val tvGeneralSuggestionDes: TextView? =
                                                        ViewBindings.findChildViewById(view, R.id.tvGeneralSuggestionDes)
                                                    if (tvGeneralSuggestionDes != null) {
                                                        return ToolbarHeaderViews(
                                                            view as ConstraintLayout,
                                                            appbar,
                                                            centerGuideline,
                                                            clGeneralFeature,
                                                            divider2,
                                                            generalIcon,
                                                            imgSampleGeneral,
                                                            mainContent,
                                                            progress,
                                                            swGeneralSuggestion,
                                                            toolbar,
                                                            tvGeneralSuggestion,
                                                            tvGeneralSuggestionDes
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back goes through onResult, so pending changes are sent before the screen closes.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onResult(null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(views) {
            // The toolbar's navigation uses the same save-then-exit path as the back button.
            setupToolbar(toolbar) { onResult(null) }
            // The switch and the icon start from the navigation argument, so the screen opens
            // showing the current setting.
            swGeneralSuggestion.isChecked = args.suggestion
            generalIcon.isActivated = args.suggestion
            // The listener is attached after isChecked is set, so seeding the initial value does
            // not mark a pending change.
            swGeneralSuggestion.setOnCheckedChangeListener(OptionCheckListener(this@SuggestionSettingsFragment))
        }
        // Each save status is passed to bindStatus.
        observe(featureViewModel.statusState) { bindStatus(it) }
    }

    /**
     * Saves a pending change, then leaves. onDone is kept so exitScreen can run it in place of
     * navigating back once saving finishes.
     */
    override fun onResult(onDone: (() -> Unit)?) {
        exitCallback = onDone
        // Only an explicit true counts as a change; null or false closes the screen without a
        // request.
        if (featureViewModel.result.value == true) {
            with(featureViewModel) {
                // The switch's current state is what gets sent, so toggling it twice still sends a
                // request even though the value matches the original.
                val checked = views.swGeneralSuggestion.isChecked
                // Loading is posted first so the progress bar appears before the request runs.
                statusState.value = ResultState.Loading()
                // The result lambda writes into statusState, and the observer set up in
                // onViewCreated passes it on to bindStatus.
                geocodeUseCase.execute(viewModelScope, GeocodeUseCase.Params(
                    checked
                )
                ) { result -> this.statusState.value = result }
            }
        } else exitScreen()
    }

    override fun toolbarView(): View {
        return views.toolbar
    }

    override fun contentView(): View {
        return views.root
    }

    internal fun exitScreen() {
        // When a callback is stored, its non-null Unit result means run is skipped, so only one of
        // the two exits happens.
        exitCallback?.invoke() ?: run {
            findNavController().navigateUp()
        }
    }

    internal fun setFeatureSuggestion(show: Boolean) {
        // The icon follows the switch on every toggle.
        views.generalIcon.isActivated = show

        // Flags a pending change; otherwise onResult would exit without sending anything.
        dataChangedState().result.value = true

        // The event is tracked on every toggle, whether the switch is turned on or off.
        EventTracker.track(EventTracker.Event.SETTINGS_FEATURE_SUGGESTIONS)
    }

    private fun bindStatus(state: ResultState<UserProfile>) {
        // else covers any other ResultState subtype, which is ignored here.
        when (state) {
            is ResultState.Loading -> {
                views.progress.visibility = View.VISIBLE
            }
            is ResultState.Success -> {
                views.progress.visibility = View.GONE
                // markShouldRefresh runs before the result is handed back and the screen closes.
                markShouldRefresh()
                // The profile is stored under feature_suggestions in the previous entry's saved
                // state. If there is no previous entry, nothing is stored, but the screen still
                // exits.
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("feature_suggestions", state.data)
                exitScreen()
            }
            is ResultState.Error -> {
                // exitScreen is handed to showError as its callback rather than being called
                // directly here.
                showError(state.error) {
                    exitScreen()
                }
                // The progress bar is hidden after the error has been passed to showError.
                views.progress.visibility = View.GONE
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun onOptionChecked(fragment: SuggestionSettingsFragment, isChecked: Boolean) =
            fragment.setFeatureSuggestion(isChecked)
    }
}
