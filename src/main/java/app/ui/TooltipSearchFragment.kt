/*
 * Shows a tooltip search screen: typing starts a search on a TooltipListViewModel, results from
 * viewModel.tooltips fill a list, and tapping a row navigates to a details screen. The layout is
 * inflated and bound by hand into an ActionBarBinding, then onViewCreated wires the text listener,
 * clear button, trending chips, result collection and inset padding in turn. Each non-blank edit
 * cancels the running search job and launches a new one, while a blank field cancels it and hides
 * the results. bindResult reacts only to success states, so loading leaves the screen as it was.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.alT
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.AppCompatEditText
import sg.gov.brametro.R
import sg.gov.brametro.entity.Tooltip

class TooltipSearchFragment : BaseBindingFragment<ActionBarBinding>() {
    /**
     * Created lazily on first access, which first happens in onViewCreated; the store comes from
     * ModuleClassLoaderProvider and the factory from ViewModelFactorySupplier with the Koin scope
     * from alT.anB_.
     */
    private val viewModel: TooltipListViewModel by run {
        val fragmentSupplier = FragmentProvider(this)
        val scope = alT.anB_(this)
        createViewModelLazy(
            TooltipListViewModel::class,
            ModuleClassLoaderProvider(fragmentSupplier),
            factoryProducer = ViewModelFactorySupplier(fragmentSupplier, scope)
        )
    }

    /**
     * Built with the fragment; tapping a row navigates to the details destination with the tapped
     * Tooltip as the argument.
     */
    private val adapter = TooltipAdapter().apply {
        onTooltipClick = { tooltip ->
            findNavController().navigate(ActionGuideDirections2.actionGuideResultToDetails(tooltip))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ActionBarBinding {
        val view = inflater.inflate(R.layout.fragment_tooltip_search, container, false)
        // Tracks the id of the view being looked up, for the error message below
        var id = R.id.appBar
        run {
            // A lookup that finds nothing leaves the run block with id still naming that view,
            // e.g. a missing etSearch makes the message below name etSearch's resource.
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.btnClear
            val btnClear = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.clTrending
            val clTrending = ViewBindings.findChildViewById<ConstraintLayout>(
                view,
                id
            ) ?: return@run
            // The inflated root must itself be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.etSearch
            val etSearch = ViewBindings.findChildViewById<AppCompatEditText>(view, id) ?: return@run
            id = R.id.noResultHint
            val noResultHint = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rvToolTips
            val rvToolTips = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@run
            id = R.id.trendingContainer
            val trendingContainer = ViewBindings.findChildViewById<FlexboxLayout>(view, id) ?: return@run
            id = R.id.tvResultCount
            val tvResultCount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTrending
            val tvTrending = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return ActionBarBinding(
                root,
                appBar,
                btnClear,
                clTrending,
                root,
                divider,
                etSearch,
                noResultHint,
                rvToolTips,
                toolbar,
                trendingContainer,
                tvResultCount,
                tvTrending
            )
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun toolbarView(): View = binding.toolbar
    override fun contentView(): View = binding.clTrending

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before super.onCreateView builds the view; the shared-element and enter transitions
        // each get their own 750 ms ChangeBounds.
        val sharedTransition = ChangeBounds().apply {
            duration = 750L
        }
        sharedElementEnterTransition = sharedTransition
        val normalTransition = ChangeBounds().apply {
            duration = 750L
        }
        enterTransition = normalTransition
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopMargin(binding.toolbar)

        KeyboardUtil.showKeyboard(requireContext(), binding.etSearch)

        binding.rvToolTips.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TooltipSearchFragment.adapter
        }

        // Runs after every edit; tapping btnClear empties the text and so lands here in the blank
        // branch.
        binding.etSearch.afterTextChanged { text ->
            if (text.isBlank()) {
                binding.btnClear.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.rvToolTips.visibility = View.GONE
                binding.tvResultCount.visibility = View.GONE
                viewModel.searchJob?.cancel() // cancel if search is running
            } else {
                binding.btnClear.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                val vm = viewModel
                val state = vm.mutableResult
                // Marks the result as loading while carrying the previous data along as the
                // Loading value's data.
                state.value = ResultState.Loading(state.value?.data)
                // Cancelling before launching means a newer query supersedes an older one: typing
                // "he" then "hea" cancels the "he" job before the "hea" job starts.
                vm.searchJob?.cancel()
                vm.searchJob = vm.viewModelScope.launch {
                    vm.searchTooltips(text)
                }
            }
        }

        binding.btnClear.setOnClickListener {
            binding.etSearch.text?.clear()
        }

        val trendingItems = listOf(
            "Heat Stress",
            "Weather",
            "Alerts",
            "Dashboard",
            "Features",
            "Feedback",
            "Forecast",
            "Home Screen"
        )
        // Emptied first so the container holds only the eight chips added below.
        binding.trendingContainer.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())

        trendingItems.forEach { item ->
            val itemView = inflater.inflate(R.layout.item_trending, binding.trendingContainer, false)
                ?: throw NullPointerException("rootView")
            // With attachToRoot false, inflate returns the item layout's own root, which must be a
            // TextView for this cast.
            val itemBinding = ItemTrendingBinding(itemView as TextView)
            itemBinding.root.text = item
            itemBinding.root.setOnClickListener {
                // Setting the text fires the afterTextChanged listener, so tapping a chip starts a
                // search for it; only Heat Stress also logs an event.
                binding.etSearch.setText(item)
                if (item == "Heat Stress") {
                    EventTracker.logEvent(EventTracker.Event.L1_TOOLTIP_ICON_SEARCH_BAR_TRENDING_HEAT_STRESS)
                }
            }
            binding.trendingContainer.addView(itemBinding.root)
        }

        // Each value of viewModel.tooltips is handed to bindResult through collectLatestOnResume.
        collectLatestOnResume(viewModel.tooltips, ::bindResult)
        setupWindow()
    }

    private fun bindResult(result: ResultState<List<Tooltip>>) {
        // Loading and any other non-success state is ignored, leaving the views as they were.
        if (result is ResultState.Success) {
            binding.tvResultCount.visibility = View.VISIBLE
            // Null data counts as zero; e.g. three tooltips pass 3, with both the plural and the
            // none string ids handed to getQuantityStringOrZero.
            val count = result.data?.size ?: 0
            binding.tvResultCount.text = this.resources.getQuantityStringOrZero(
                R.plurals.tooltip_result_count,
                R.string.tooltip_result_none,
                count
            )
            // A non-empty list shows the results and replaces the adapter's items with a mutable
            // list from TooltipAdapter.toItems; an empty or null list shows the no-result hint
            // instead.
            if (!result.data.isNullOrEmpty()) {
                binding.rvToolTips.visibility = View.VISIBLE
                binding.noResultHint.visibility = View.GONE
                binding.divider.visibility = View.GONE
                adapter.items = TooltipAdapter.toItems(result.data!!).toMutableList()
            } else {
                binding.noResultHint.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.rvToolTips.visibility = View.GONE
            }
        }
    }

    /** The results scroll clear of the navigation bar. */
    private fun setupWindow() {
        // Bottom padding tracks the system bars' bottom inset, e.g. a 48 px navigation bar gives
        // 48 px of padding; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvToolTips) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
    }
}
