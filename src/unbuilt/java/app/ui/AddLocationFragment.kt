package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserProfile

class AddLocationFragment() : BaseBindingFragment<SearchBarBinding>(), View.OnClickListener {
    private val navArgs: AddLocationArgs by navArgs()
    private val profileLoader: ProfileLoader by sharedViewModel()
    private val startupViewModel: StartupViewModel by sharedViewModel()
    private val placeListAdapter: PlaceListAdapter =
        PlaceListAdapter(PlaceListAdapter.Type.AddLocation).apply {
            onLabelSelected = {
                profileLoader.locationParams.value?.let { params ->
                    params.label = it
                    profileLoader.locationParams.value = params
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In edit mode the profile for navArgs.userId is reloaded. Otherwise the profile flow is
        // observed here, so the result of skip or save drives navigation to home.
        if (navArgs.isEdit) {
            profileLoader.loadProfile(true, userId = navArgs.userId)
        } else {
            observeFlow(profileLoader.userProfileFlow, ::bindUserProfile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): SearchBarBinding = SearchBarBinding.inflate(inflater, container, false)

    override fun contentView(): View = binding!!.mainContent

    override fun toolbarView(): View = binding!!.topBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnLetsGo.setOnClickListener(this)
        binding!!.btnSkip.setOnClickListener(this)
        binding!!.tvAddress.setOnClickListener(this)
        binding!!.tvLabel.tag = PlaceCategory.HOME.lbl
        binding!!.imgBack.setOnClickListener(this)
        binding!!.imgClose.setOnClickListener(this)
        if (navArgs.isEdit) {
            binding!!.tvTitle2.visibility = View.GONE
            binding!!.tvTitle.text = "Add New Location"
            binding!!.imgBack.visibility = View.VISIBLE
            binding!!.imgClose.visibility = View.INVISIBLE
            binding!!.btnSkip.visibility = View.GONE
            binding!!.btnLetsGo.text = "Next"
        } else {
            binding!!.imgBack.visibility = View.INVISIBLE
            binding!!.imgClose.visibility = View.VISIBLE
        }
        binding!!.etLocationName.afterTextChanged {
            // This also runs after setText in bindLocationParams and writes the same name back. It
            // only mutates the field and never reassigns locationParams, so it cannot re-trigger
            // the binding. It needs locationParams to be non-null whenever the text changes.
            profileLoader.locationParams.value!!.name = it
        }
        binding!!.etLocationName.setOnEditorActionListener { v, actionId, _ ->
            onEditorAction(v, actionId)
        }
        binding!!.rvLabels.adapter = placeListAdapter
        observeFlow(profileLoader.locationParams, ::bindLocationParams)
    }

    override fun onClick(v: View?) {
        when {
            // Every tap is ignored while progress is showing, so skip and save cannot be fired
            // twice during a pending request.
            binding!!.progress.visibility == View.VISIBLE -> return

            v == binding!!.btnSkip -> profileLoader.skip(true)

            v == binding!!.btnLetsGo -> {
                if (binding!!.etLocationName.text.isNullOrBlank() || binding!!.tvAddress.text.isNullOrBlank()) {
                    showDialog(getString(2131951896), getString(2131951895))
                } else {
                    KeyboardUtil.hideSoftInput(requireContext(), requireView())
                    // In edit mode save is not called and the flow goes straight to home.
                    // Otherwise the save result arrives through bindUserProfile.
                    if (navArgs.isEdit) {
                        findNavController().navigateTo(
                            AddLocationDirections2.toHome()
                        )
                    } else {
                        profileLoader.save()
                    }
                }
            }

            v == binding!!.tvAddress -> {
                // The current address and coordinate seed the picker, and a blank address passes
                // null instead.
                findNavController().navigateTo(
                    AddLocationDirections2.toLocation(
                        location = if (profileLoader.locationParams.value?.address.isNullOrBlank()) null else profileLoader.locationParams.value!!.run {
                            OneMapAddress(
                                address = address,
                                latitude = coordinate.lat,
                                longitude = coordinate.lng
                            )
                        }
                    )
                )
            }

            v == binding!!.imgBack -> {
                findNavController().navigateUp()
            }

            // Back and close behave the same, and each mode shows only one of them.
            v == binding!!.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResolution(result: ResultBundle?) {
        // Apply the address picked on the location screen to the current params
        result?.handle("address") {
            profileLoader.locationParams.value?.let { params ->
                params.address = it.address
                params.coordinate = Point(it.latitude, it.longitude)
                profileLoader.locationParams.value = params
            }
        }
    }

    private fun bindUserProfile(state: ResultState<UserProfile>) {
        when (state) {
            is ResultState.Success -> {
                (startupViewModel.userProfile as MutableLiveData<UserProfile>).value = state.data
                binding!!.progress.visibility = View.GONE
                findNavController().navigateToAction(
                    R.id.action_addLocation_to_home
                )
            }

            is ResultState.Error -> {
                binding!!.progress.visibility = View.GONE
                showError(state.error, null)
            }

            else -> {
                // Any state other than Success or Error shows progress, which also locks onClick.
                binding!!.progress.visibility = View.VISIBLE
            }
        }
    }

    private fun bindLocationParams(userLocation: ProfileLocationParams?) {
        // Null params leave the fields untouched.
        userLocation?.apply {
            binding!!.etLocationName.setText(this@apply.name)
            binding!!.tvAddress.text = this@apply.address
            placeListAdapter.submit(this@apply.label)
        }
    }

    private fun onEditorAction(v: TextView?, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Returning true consumes Done, and any other action falls back to default handling.
            KeyboardUtil.hideSoftInput(requireContext(), v!!)
            true
        } else false
    }
}
