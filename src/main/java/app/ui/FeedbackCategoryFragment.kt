/*
 * Builds its view binding by looking up each required child view and failing with the name of the
 * first one that is missing. It then sets up the category list, the search field and its
 * listeners, and passes every emission of viewModel.categories to bindCategories. Typing runs the
 * view model's filter over the full loaded category data and hands the result to
 * CategoriesLoadedCallback. Taps on categories arrive from the adapter through onCategorySelected.
 * The keyboard is hidden on a list touch, on the Done key and on any selection.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.FeedbackCategory

/**
 * Lists the feedback categories with a search field that filters them.
 *
 * Selecting a category with a guiding message opens the guiding-message screen;
 * a submittable category opens the submit screen; otherwise a dialog is shown.
 */
public class FeedbackCategoryFragment : BaseBindingFragment<FragmentFeedbackCategoryBinding>(),
    app.ui.FeedbackCategoryCallback, android.view.View.OnTouchListener {
    private val viewModel: FeedbackCategoriesViewModel by viewModel()

    private val adapter: app.ui.FeedbackCategoryAdapter = app.ui.FeedbackCategoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): FragmentFeedbackCategoryBinding {
        val view = inflater.inflate(R.layout.fragment_feedback_category, group, false)
        // Id of the required child view looked up next; reported when it is missing.
        var id = R.id.clTop
        // Each lookup leaves the run block early on null, so id still holds the view that failed.
        // For example, if etSearch is missing, id was already set to R.id.etSearch, and the
        // exception names that view.
        run {
            val clTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTop) ?: return@run
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: return@run
            id = R.id.etSearch
            val etSearch = ViewBindings.findChildViewById<EditText>(view, R.id.etSearch) ?: return@run
            id = R.id.groupHasResult
            val groupHasResult = ViewBindings.findChildViewById<Group>(view, R.id.groupHasResult) ?: return@run
            id = R.id.guidelineBegin
            val guidelineBegin = ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineBegin) ?: return@run
            id = R.id.guidelineEnd
            val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineEnd) ?: return@run
            id = R.id.rvCategory
            val rvCategory = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCategory) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run
            id = R.id.tvNoResult
            val tvNoResult = ViewBindings.findChildViewById<TextView>(view, R.id.tvNoResult) ?: return@run
            id = R.id.tvSelectCat
            val tvSelectCat = ViewBindings.findChildViewById<TextView>(view, R.id.tvSelectCat) ?: return@run
            id = R.id.tvStep1
            val tvStep1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvStep1) ?: return@run
            id = R.id.tvStep2
            val tvStep2 = ViewBindings.findChildViewById<TextView>(view, R.id.tvStep2) ?: return@run
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@run
            id = R.id.vBottomGuide
            val vBottomGuide = ViewBindings.findChildViewById<View>(view, R.id.vBottomGuide) ?: return@run
            // This is reached only when all fifteen lookups succeed. The root view is cast to
            // ConstraintLayout here.
            return FragmentFeedbackCategoryBinding(
                view as ConstraintLayout, clTop, divider, etSearch, groupHasResult, guidelineBegin,
                guidelineEnd, rvCategory, toolbar, tvNoResult, tvSelectCat, tvStep1, tvStep2, tvTitle,
                vBottomGuide,
            )
        }
        // This is reached only through an early return@run from a failed lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun toolbarView(): android.view.View = binding.toolbar

    val categoryList: android.view.View get() = binding.rvCategory

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        // Filtering replaces the rows, so the row count changes and the list is not marked as
        // fixed size.
        binding.rvCategory.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            setHasFixedSize(false)
            this.adapter = this@FeedbackCategoryFragment.adapter
            // onTouch returns false, so the list still scrolls while the keyboard is being hidden.
            setOnTouchListener(this@FeedbackCategoryFragment)
        }

        // Filters the loaded categories by the typed text.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.run {
                    val query = editable.toString()
                    // The filter always starts from the full loaded data, not from the rows on
                    // screen, so deleting characters widens the results again. When nothing has
                    // loaded yet, no filtering happens, but the event below is still logged.
                    val snapshot = categoriesResponse.value?.data
                    if (snapshot != null) {
                        // The filter runs in the view model's scope. Its untyped result is cast to
                        // a category list before it is handed on.
                        filter.execute(viewModelScope, FeedbackCategoryFilter.Params(snapshot.data, query)) {
                            @Suppress("UNCHECKED_CAST")
                            CategoriesLoadedCallback(this)(it as List<FeedbackCategory>)
                        }
                    }
                }
                // This is logged on every text change, one event per keystroke, including when the
                // field is cleared.
                EventTracker.logEvent(EventTracker.Event.L3_REPORTING_AN_ISSUE_CATEGORY_SEARCH)
            }

            // Only the final text is used, so the before and during callbacks do nothing.
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        /** Hides the keyboard when the "Done" key is pressed. **/
        binding.etSearch.setOnEditorActionListener(android.widget.TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideSoftInput(requireContext(), binding.etSearch)
                // Returning true consumes the Done action. Other actions return false so their
                // default handling still runs.
                true
            } else false
        })

        // The adapter reports row taps back to onCategorySelected through this callback.
        adapter.callback = this
        collectWith(viewModel.categories, ::bindCategories)
    }

    /** Opens the guiding-message screen when `category.guidingMessage` is non-blank,
     * otherwise the submit screen when the category is submittable, otherwise shows a dialog. */
    override fun onCategorySelected(category: FeedbackCategory, parent: FeedbackCategory?) {
        KeyboardUtil.hideSoftInput(requireContext(), binding.etSearch)
        when {
            // A message made only of whitespace counts as absent, so the category moves on to the
            // submittable check. For a top-level category, parent is null and so is the title
            // passed on.
            category.guidingMessage.isNullOrBlank().not() -> {
                val directions = app.ui.FeedbackDirections2.toGuidingMessage(category, parent?.title)
                findNavController().navigateSafe(directions)
            }

            // isSubmittable is compared with true, so a null value falls through to the dialog.
            category.isSubmittable == true ->
                findNavController().navigateSafe(app.ui.FeedbackDirections2.toReport(category))

            else -> {
                // The OK button has no listener and only dismisses the dialog.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.category_not_submittable)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show()
            }
        }
    }

    /**
     * Shows the categories, or the no-result text when the list is empty.
     **/
    private fun bindCategories(categories: List<FeedbackCategory>?) {
        // A null emission leaves the visible list and texts unchanged.
        if (categories != null) {
            // The adapter's items are replaced in both branches, so no earlier rows remain.
            if (categories.isEmpty()) {
                binding.tvNoResult.setVisibility(android.view.View.VISIBLE)
                binding.tvSelectCat.setVisibility(android.view.View.GONE)
                adapter.items = ArrayList()
                adapter.notifyDataSetChanged()
            } else {
                binding.tvNoResult.setVisibility(android.view.View.GONE)
                binding.tvSelectCat.setVisibility(android.view.View.VISIBLE)
                // The query is read from the field at bind time and stored on the adapter for its
                // rows.
                adapter.query = binding.etSearch.getText().toString()
                // While searching, categories that have sub-categories are shown expanded.
                adapter.items = ArrayList(categories.map { entity ->
                    val expandMatchedDescendants = adapter.query.isNullOrEmpty().not() && entity.subCategories.isNullOrEmpty()
                        .not()
                    app.ui.FeedbackCategoryAdapter.CatItem(
                        category = entity,
                        isExpanded = expandMatchedDescendants,
                    )
                })
                // Every row is rebound, because the item list was replaced as a whole.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** Hides the keyboard when the list is touched. */
    override fun onTouch(v: android.view.View?, event: android.view.MotionEvent): Boolean {
        // This runs for every touch event on the list, including moves, not just the first press.
        KeyboardUtil.hideSoftInput(requireContext(), binding.etSearch)
        // Returning false leaves the event to the RecyclerView for scrolling and clicks.
        return false
    }
}
