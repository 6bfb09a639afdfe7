/*
 * A dialog that lists the user's feedback reports from FeedBackListViewModel in a RecyclerView.
 * onViewCreated sets up the list and the remove-case text, then collects viewModel.feedBacks into
 * bindFeedBack. bindFeedBack replaces the adapter's items whenever a state carries data and shows
 * or hides the progress spinner by state type. Tapping a report with a non-null id navigates to
 * its details. Dismissing the dialog writes a "prev_nav" marker into the previous back stack
 * entry's saved state.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.FeedBackListResponse

/**
 * A dialog listing the user's feedback reports.
 */
class MyReportsFragment : SourenceDialogFragment<EmptyStateViews>(), View.OnClickListener {

    private val viewModel : FeedBackListViewModel by viewModel()

    // Inflates the dialog layout and binds its views by id.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyStateViews {
        val view = inflater.inflate(R.layout.fragment_my_reports, container, false)
        // Works the same way as the picker binding: each of the eight lookups updates id first, so
        // the thrown message names the first view that is missing.
        var id = R.id.centerProgress
        val centerProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.centerProgress)
        if (centerProgress != null) {
            id = R.id.endGuideline
            val endGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.endGuideline)
            if (endGuideline != null) {
                id = R.id.imgBack
                val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgBack)
                if (imgBack != null) {
                    id = R.id.mainContent
                    val mainContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.mainContent)
                    if (mainContent != null) {
                        id = R.id.rvReports
                        val rvReports = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvReports)
                        if (rvReports != null) {
                            id = R.id.startGuideline
                            val startGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.startGuideline)
                            if (startGuideline != null) {
                                id = R.id.tvCaseRemove
                                val tvCaseRemove = ViewBindings.findChildViewById<TextView>(view, R.id.tvCaseRemove)
                                if (tvCaseRemove != null) {
                                    id = R.id.tvMyReports
                                    val tvMyReports = ViewBindings.findChildViewById<TextView>(view, R.id.tvMyReports)
                                    if (tvMyReports != null) {
                                        // The root must be a ConstraintLayout, otherwise the cast
                                        // throws.
                                        return EmptyStateViews(view as ConstraintLayout, centerProgress, endGuideline,
                                            imgBack, mainContent, rvReports, startGuideline, tvCaseRemove, tvMyReports)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Belongs to the fragment instance rather than the view, so onViewCreated attaches the same
     * adapter to each newly inflated RecyclerView.
     */
    private val adapter = FeedbackListAdapter()

    override fun scrollingView(): View = binding.rvReports

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Despite its name, this holds the RecyclerView, not a Context.
        val context = binding.rvReports
        setupToolbar()
        context.layoutManager = LinearLayoutManager(requireContext())
        context.adapter = adapter
        // Handle actions
        adapter.listener = { feedBack ->
            feedBack.id?.let { id ->
                NavHostFragment.findNavController(this)
                    .logAction(FeedBackListDirections.toDetails(id, feedBack))
            }
        }
        // tvCaseRemove is the only view registered with this listener, which is why onClick checks
        // just that view.
        binding.tvCaseRemove.setOnClickListener(this)
        // observe state
        collectWhenStarted(viewModel.feedBacks, ::bindFeedBack)
    }

    /**
     * Handle click event of binding.tvCaseRemove
     */
    override fun onClick(view: View) {
        if (view == binding.tvCaseRemove) {
            removeCase()
        }
    }

    /** Tells the user when reports leave this list. */
    private fun removeCase() {
        BaseBindingFragment.showMessage(this, getString(R.string.my_reports), getString(R.string.feedback_case_remove_message))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If there is no previous back stack entry, nothing is written. Otherwise that entry's
        // savedStateHandle receives "prev_nav" = "MyReportsFragment", so the earlier screen can
        // see that this dialog was closed.
        NavHostFragment.findNavController(this).previousBackStackEntry
            ?.savedStateHandle
            ?.set("prev_nav", MyReportsFragment::class.java.simpleName)
    }

    /**
     * Bind feedback state and display it on the screen.
     */
    private fun bindFeedBack(state: ResultState<FeedBackListResponse>?) {
        // Runs before the when, so a Loading or Error state that still carries data also refreshes
        // the list. A null state or null data leaves the current items unchanged. toMutableList
        // gives the adapter its own list.
        state?.data?.data?.let { adapter.items = it.toMutableList() }
        when (state) {
            is ResultState.Loading -> {
                binding.centerProgress.visibility = View.VISIBLE
            }
            is ResultState.Success ->  {
                binding.centerProgress.visibility = View.GONE
            }
            is ResultState.Error -> {
                binding.centerProgress.visibility = View.GONE
                // The spinner is hidden before showError, so an error never leaves it showing. A
                // null state falls to the else branch and leaves the visibility unchanged.
                showError(state.error)
            }
            else -> {}
        }
    }
}
