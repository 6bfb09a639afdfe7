/*
 * Screen for editing a saved location's name, address and label, and for deleting it. Typing and
 * picker results are written straight into the view model's params object, and refreshUi then
 * marks the location as changed through canSave. Every way out (back press, toolbar, saveAndExit
 * from the host) goes through saveAndExit, which runs the update use case only when canSave is
 * true. canNotify stops the text watchers from marking a change while bindLocationData fills the
 * fields from params. A successful save or delete sets "user_location" to true on the previous
 * back stack entry before this screen leaves.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

class LocationDetailsFragment : BaseBindingFragment<ForecastBinding2>(), View.OnClickListener, ViewModelHost {
    private val args: UserLocationArgs2 by navArgs()
    /**
     * The location from the navigation arguments is passed to the view model factory as its
     * construction parameter.
     */
    private val viewModel: LocationAddressViewModel by viewModel { parametersOf(args.location) }
    /**
     * Stored by saveAndExit and run in place of popBackStack after a successful save or in
     * navigateBack; when it is null, this screen pops itself.
     */
    private var saveAndExitCallback: (() -> Unit)? = null
    /**
     * Cleared by bindLocationData while it sets field text in code, so those updates do not count
     * as user edits.
     */
    private var canNotify = true

    override fun toolbarView(): View = binding.toolbar
    override fun contentView(): View = binding.mainContent
    override fun provideViewModel(): BooleanResultHolder = viewModel

    // region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through saveAndExit with no callback, so unsaved edits are saved before
        // the screen is popped.
        addBackPressHandler { saveAndExit(null) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ForecastBinding2 {
        return ForecastBinding2.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, { saveAndExit(null) })
        binding.viewAddress.setOnClickListener(this)
        binding.viewLabel.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)

        binding.etLocationValue.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // The name is written into the current params object in place; if params is still
                // null, the text is not stored, though refreshUi still runs.
                viewModel.params.value?.let { p ->
                    p.name = editable.toString()
                }
                if (canNotify) refreshUi()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }
        })

        binding.tvAddressValue.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Programmatic address changes (from bindLocationData or the address picker
                // result) also pass through here, so params.address follows the displayed text.
                viewModel.params.value?.let { p ->
                    p.address = editable.toString()
                }
                if (canNotify) refreshUi()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })
        // Each observer is tied to the fragment; saveResult and deleteResult drop theirs after
        // success so the handling runs only once.
        observe(viewModel.userLocation, ::bindUserLocation)
        observe(viewModel.deleteResult, ::handleDeleteLocationResult)
        observe(viewModel.params, ::bindLocationData)
        observe(viewModel.saveResult, ::bindSaveLocationResult)
        observe(provideViewModel().uiEvent, ::handleUiEvent)
    }
    // endregion

    // region action
    override fun onClick(v: View?) {
        when (v) {
            binding.viewAddress -> {
                // Hides the keyboard from the name field before leaving for the address picker.
                KeyboardUtil.hideSoftInput(requireContext(), binding.etLocationValue)
                findNavController().navigate(R.id.action_locationDetailsFragment_to_addressPickerFragment)
            }

            binding.viewLabel -> {
                KeyboardUtil.hideSoftInput(requireContext(), binding.etLocationValue)
                val params = viewModel.params.value
                // The current label is passed on, or null when params has not loaded yet.
                findNavController().navigate(LabelNavigation.create(params?.label))
            }

            binding.btnDelete -> {
                // Confirmation dialog; the positive button reuses the delete button's text
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.delete_location_confirm)
                    .setPositiveButton(binding.btnDelete.text) { _, _ ->
                        with(viewModel) {
                            // The delete result is cast to ResultState<Void> and posted to
                            // deleteResult, which handleDeleteLocationResult handles.
                            deleteLocationUseCase.execute(viewModelScope, location.id) { result ->
                                @Suppress("UNCHECKED_CAST")
                                deleteResult.setValue(result as ResultState<Void>?)
                            }
                        }
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create().show()
            }
        }
    }

    override fun saveAndExit(callback: (() -> Unit)?) {
        saveAndExitCallback = callback
        // A null canSave counts as no change, and the screen just navigates back.
        if (viewModel.canSave.value == true) {
            with(viewModel) {
                // Assumes params is loaded whenever canSave is true.
                val name = params.value!!.name
                // A blank name such as "  " posts an EmptyField error without calling the update
                // use case.
                if (!name.isNullOrBlank()) {
                    saveResult.value = ResultState.Loading()
                    // Loading is posted first so the progress bar shows; bindSaveLocationResult
                    // then handles the final state.
                    updateLocationUseCase.execute(viewModelScope, params.value!!) { result ->
                        saveResult.value = result
                    }
                } else {
                    saveResult.value = ResultState.Error(Failure.EmptyField())
                }
            }
        } else navigateBack()
    }

    /** The user changed the name, address or label: leaving now saves the location. */
    private fun refreshUi() {
        viewModel.canSave.value = true
    }

    fun navigateBack() {
        // The stored callback takes priority; the screen pops itself only when none was given.
        saveAndExitCallback?.let { it() } ?: run {
            findNavController().popBackStack()
        }
    }

    private fun bindLocationData(params: SaveCalendarEventUseCase.Params?) {
        if (params != null) {
            // The watchers still copy the same values into params, but they skip refreshUi while
            // this is false.
            canNotify = false
            binding.etLocationValue.setText(params.name)
            binding.tvAddressValue.setText(params.address)
            params.label?.let {
                // The stored label string is mapped to its category icon; with a null label the
                // previous icon is kept.
                binding.imgLabel.setImageResource(PlaceCategory.fromLabel(it).wizardIcon)
            }
            // Re-enable change notifications once the text watchers have seen the programmatic updates
            binding.tvAddressValue.post {
                // Posting runs this after the current message, once the setText calls and their
                // watcher callbacks have finished.
                canNotify = true
            }
        }
    }

    private fun showUserLocation(value: UserLocation?) {
        value?.let {
            binding.tvLocationName.text = value.name
            // The delete button text includes the location name, and the confirmation dialog
            // reuses it.
            binding.btnDelete.text = getString(R.string.delete_location_name, value.name)
        }
    }

    private fun bindUserLocation(result: ResultState<UserLocation>?) {
        when (result) {
            is ResultState.Loading -> binding.progress.visibility = View.VISIBLE
            is ResultState.Success -> {
                binding.progress.visibility = View.GONE
                showUserLocation(result.data)
                // isLoading is cleared only on success; on error it is left for showError's
                // handling.
                provideViewModel().isLoading.value = false
            }
            is ResultState.Error -> {
                binding.progress.visibility = View.GONE
                // An Error result can still carry data, which is shown before the error.
                showUserLocation(result.data)
                showError(result.error, null)
            }
            else -> Unit
        }
    }

    private fun bindSaveLocationResult(result: ResultState<UserLocation>?) {
        when (result) {
            is ResultState.Loading -> binding.progress.visibility = View.VISIBLE
            is ResultState.Success -> {
                binding.progress.visibility = View.GONE
                onTaskCompleted()
                // Lets the previous screen know that the saved locations changed.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("user_location", true)
                saveAndExitCallback?.let { it() } ?: run {
                    findNavController().popBackStack()
                }
                // Removing the observer stops a redelivered Success from repeating the flag and
                // the navigation.
                viewModel.saveResult.removeObservers(this)
            }
            is ResultState.Error -> {
                binding.progress.visibility = View.GONE
                // A failed save still leaves the screen: navigateBack is passed as showError's
                // follow-up action.
                showError(result.error) { navigateBack() }
            }
            else -> Unit
        }
    }

    private fun handleDeleteLocationResult(result: ResultState<Void>?) {
        when (result) {
            is ResultState.Loading -> binding.progress.visibility = View.VISIBLE
            is ResultState.Success -> {
                binding.progress.visibility = View.GONE
                onTaskCompleted()
                val navController = findNavController()
                // Same change flag as for a save, so the previous screen sees the deletion.
                navController.previousBackStackEntry?.savedStateHandle?.set("user_location", true)
                navController.popBackStack()
                viewModel.deleteResult.removeObservers(this)
            }
            is ResultState.Error -> {
                binding.progress.visibility = View.GONE
                // On a delete failure the follow-up pops this screen directly and ignores any
                // stored callback.
                showError(result.error) { findNavController().popBackStack() }
            }
            else -> Unit
        }
    }

    override fun observeNavigationResults(savedStateHandle: SavedStateHandle?) {
        if (savedStateHandle != null) {
            savedStateHandle.consumeResult("address") { address: OneMapAddress ->
                binding.tvAddressValue.text = address.address ?: ""
                // Coordinates go into params only; they are not shown on screen.
                viewModel.params.value?.point =
                    Point(address.latitude, address.longitude)
                refreshUi()
            }
            savedStateHandle.consumeResult("selected_label") { label: PlaceCategory ->
                viewModel.params.value?.label = label.lbl
                binding.imgLabel.setImageResource(label.wizardIcon)
                refreshUi()
            }
        }
    }

    // endregion
}
