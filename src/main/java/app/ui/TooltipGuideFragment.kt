/*
 * Shows tooltip groups as one flat list and routes the user from it to the details, search and
 * external feature guide screens. Each emission of the view model's tooltip state passes through
 * bindTooltips, which refills the adapter. The first time a matching positive tooltipId argument
 * is found, bindTooltips also opens that tooltip's details automatically. The
 * hasNavigatedToTooltip flag lives in the view model rather than the fragment, so the automatic
 * jump is not repeated when the view is rebuilt.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.entity.ToolTipGroup

class TooltipGuideFragment : BaseBindingFragment<ListHeaderBinding>() {

    private val viewModel by viewModel<ToolTipViewModel>()
    private val startupViewModel by sharedViewModel<StartupViewModel>()
    private val args: TooltipDetailsArgs by navArgs()

    /**
     * Each tapped tooltip is passed to the details screen as a navigation argument.
     */
    private val tooltipAdapter = TooltipAdapter().apply {
        onTooltipClick = { tooltip ->
            NavHostFragment.findNavController(this@TooltipGuideFragment)
                .navigate(ActionGuideDirections.toDetails(tooltip))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ListHeaderBinding.inflate(inflater, container, false)

    override fun toolbarView() = binding.toolbar
    override fun contentView() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        with(binding.rvToolTips) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tooltipAdapter
        }

        binding.etSearch.setOnClickListener { search() }
        binding.btnMoreFeatureGuides.setOnClickListener { onMoreFeaturesClick() }

        observe(viewModel.tooltips, ::bindTooltips)
    }

    private fun search() {
        // The search field is shared with the result screen under the transition name searchBox.
        NavHostFragment.findNavController(this@TooltipGuideFragment)
            .navigate(
            ActionGuideDirections.toResult(),
            FragmentNavigatorExtras(binding.etSearch to "searchBox")
        )
    }

    private fun onMoreFeaturesClick() {
        // Without loaded settings or a URL nothing opens, yet the click is still tracked.
        startupViewModel.appSettings.value?.data?.featureGuideUrl?.let {
            startActivity(IntentUtils.createViewChooser(it))
        }
        EventTracker.track(EventTracker.Event.L1_TOOLTIP_ICON_MORE_FEATURES_GUIDE)
    }

    private fun bindTooltips(resource: ResultState<List<ToolTipGroup>>?) {
        resource?.data?.let { groups ->
            tooltipAdapter.items = TooltipAdapter.flattenGroups(groups).toMutableList()
            // open the requested tooltip once, if one was passed in
            if (viewModel.hasNavigatedToTooltip.not() && args.tooltipId > 0) {
                // Groups are scanned in order and the first tooltip whose id matches wins; with no
                // match the flag stays false so a later emission can retry.
                for (group in groups) {
                    val tooltip = group.questions.firstOrNull { tooltip -> tooltip.id == args.tooltipId }
                    if (tooltip != null) {
                        NavHostFragment.findNavController(this@TooltipGuideFragment)
                            .safeNavigate(ActionGuideDirections.toDetails(tooltip))
                        viewModel.hasNavigatedToTooltip = true
                        break
                    }
                }
            }
        }
        // Checked after binding, so data carried by an error state still fills the list.
        if (resource is ResultState.Error) {
            showError(resource.error, null)
        }
    }
}
