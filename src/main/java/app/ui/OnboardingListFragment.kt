/*
 * Fragment that lists the onboarding decks from the view model in a RecyclerView. It shows a
 * spinner while loading and an error message on failure. A tap on a row opens that deck's slides
 * through navigation.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentOnboardingListBinding
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.OnBoardingListResponse

/**
 * Intro and version guides (from Settings): the onboarding decks the server offers, one row each;
 * a tap shows that deck's slides.
 */
class OnboardingListFragment : BaseBindingFragment<FragmentOnboardingListBinding>(),
    OnBoardingAdapter.OnItemClickListener {

    private val viewModel: OnBoardingListViewModel by viewModel()

    /**
     * The adapter routes row taps back to this fragment's onItemClick.
     */
    private val adapter = OnBoardingAdapter().also { it.listener = this }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingListBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.rvOnboardings.adapter = adapter
        observe(viewModel.onBoardingList, ::bindOnBoardingList)
    }

    private fun bindOnBoardingList(state: ResultState<OnBoardingListResponse>) {
        binding.progress.isVisible = state is ResultState.Loading
        // The list is replaced only when the state carries data, so Loading or Error states
        // without data leave the rows already shown in place.
        state.data?.data?.let { adapter.items = it.toMutableList() }
        if (state is ResultState.Error) {
            showError(state.error)
        }
    }

    override fun onItemClick(item: OnBoarding) {
        // Passes the tapped deck under "onboarding" and sets "fromHome" to false, marking that the
        // slides were opened from this list and not from the home screen.
        findNavController().safeNavigate(
            R.id.action_onboardingList_to_onboarding,
            bundleOf("onboarding" to item, "fromHome" to false)
        )
    }
}
