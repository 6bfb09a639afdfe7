/*
 * Shows one feature's settings and alerts for a user location and saves the location on leaving if
 * any were changed. Change callbacks from the rendered rows only set the view model's locationRead
 * flag. Back press, toolbar navigation and onResult all end in setDoneCallback, which either
 * leaves at once or runs the enable and profile-location calls. The resulting save state drives
 * the progress bar and hands the location back to the previous screen.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.entity.Alert
import sg.gov.brametro.entity.FeatureSettings
import sg.gov.brametro.entity.UserLocation

class FeatureFragment : BaseBindingFragment<ErrorStateBinding>(), ResultCallback {

    private val args by navArgs<FeatureLocationArgs>()
    /**
     * The view model takes the navigation arguments' feature and location as constructor
     * parameters.
     */
    private val viewModel : FeatureViewModel3 by viewModel { parametersOf(args.feature, args.userLocation) }
    private var doneCallback : (() -> Unit)? = null

    /**
     * Either kind of change only marks the location as changed; saving waits until the user
     * leaves.
     */
    private val detailsListener = object : DetailsChangeListener {
        override fun onDetailsChanged() = markLocationRead()
        override fun onAlertsChanged() = markLocationRead()
    }

    private fun markLocationRead(){
        viewModel.locationRead = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) : ErrorStateBinding {
        return ErrorStateBinding.inflate(inflater, container, false)
    }

    override fun toolbarView(): View = binding.toolbar

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // A null callback means that leaving after a save falls back to navigateUp.
        addBackPressHandler { setDoneCallback(null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            setupToolbar(
                toolbar,
                { setDoneCallback(null) }
            )
        }


        binding.toolbarTitle.text = args.userLocation.name

        observe(viewModel.feature) {
            it?.let { f -> renderFeatures(f.settings, f.alerts) }
        }
        observe(viewModel.saveResult, ::bindSaveFeatureResult)

    }

    override fun onResult(function0: (() -> Unit)?) = setDoneCallback(function0)

    // With changed details the location is saved first and the screen is left once the result arrives.
    fun setDoneCallback(callback: (() -> Unit)?) {
        doneCallback = callback

        // locationRead can only turn true from rows that renderFeatures built after the feature
        // arrived, so the feature.value!! calls below depend on that order.
        if (viewModel.locationRead) {
            val location = args.userLocation
            viewModel.saveResult.value = ResultState.Loading()
            viewModel.enableUseCase.execute(
                viewModel.viewModelScope,
                FeatureEnableUseCase.Params(location, viewModel.feature.value!!)
            ) { result->
                result.data?.let {
                    // The enabled location is registered under the feature id as a one-element
                    // list; Success carries the enabled location and ignores this call's own
                    // result.
                    viewModel.profileLocations.execute(
                        viewModel.viewModelScope,
                        ProfileLocationsUseCase.Params(viewModel.feature.value!!.id, listOf(it))
                    ){ _->
                        viewModel.saveResult.setValue(ResultState.Success(it))
                    }
                } ?: run { viewModel.saveResult.value = ResultState.Error(Failure.GenericFailure) }
            }
        } else {
            doneCallback?.invoke() ?: run{ findNavController().navigateUp() }
        }
    }

    private fun bindSaveFeatureResult(result: ResultState<UserLocation>?) {
        if (result is ResultState.Loading) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
            // Error or null results also reach here, so null data may be stored under
            // "args_user_location" and the screen is still left.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "args_user_location", result?.data
            )
            doneCallback?.invoke() ?: run{ findNavController().navigateUp() }
        }
    }

    private fun renderFeatures(settings: List<FeatureSettings>?, alerts: List<Alert>?) {
        // Clearing first makes a new feature value replace the rows instead of appending; items
        // for which the factory returns null are skipped.
        binding.detailsContainer.removeAllViews()

        settings?.forEach { setting ->
            AlertViewFactory.createFeatureSettingsView(
                context = requireContext(),
                settings = setting,
                listener = detailsListener
            )?.let { binding.detailsContainer.addView(it) }
        }

        alerts?.forEach { alert ->
            AlertViewFactory.createAlertView(
                context = requireContext(),
                alert = alert,
                listener = detailsListener
            )?.let { binding.detailsContainer.addView(it) }
        }
    }

    companion object
}
