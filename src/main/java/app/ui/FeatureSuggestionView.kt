/*
 * A card that shows feature lists and a swipeable strip of suggestions the user can accept or
 * dismiss. Each accept or dismiss tap first goes to the matching outer callback, then re-checks
 * the suggestion adapter's list to decide whether the suggestion section stays visible. The edit
 * button shows or hides the pager and keeps its own activated state in step with it. Callers fill
 * the strip through setSuggestions, or hide it and swap in the empty list adapter through
 * emptySuggestions.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import sg.gov.brametro.entity.SuggestionDetails

class FeatureSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val emptyAdapter = LocationAdapter()
    /**
     * Holds the rating, metadata and search-result adapters in that order, so their rows follow
     * that sequence when combined.
     */
    val adapters = ConcatAdapter()
    var onAcceptFeatureSuggestion: ((SuggestionDetails) -> Unit)? = null
    var onDismissFeatureSuggestion: ((SuggestionDetails) -> Unit)? = null
    /**
     * The callback properties are read at tap time, so assigning them after construction still
     * takes effect; visibility is rechecked only after the callback returns.
     */
    private val suggestionAdapter = SuggestionListAdapter(
        {
            onAcceptFeatureSuggestion?.invoke(it)
            updateEmptyState(this)
        },
        {
            onDismissFeatureSuggestion?.invoke(it)
            updateEmptyState(this)
        }
    )
    val ratingAdapter: ForecastAdapter = ForecastAdapter(hasFooter = true)
    val metadataAdapter: ForecastAdapter = ForecastAdapter()
    val searchResultAdapter: ForecastAdapter = ForecastAdapter()
    val binding: ImageCardBinding

    init {
        // Passing this view as root attaches the inflated layout directly to the card.
        binding = ImageCardBinding.inflate(LayoutInflater.from(context), this)

        radius = DeviceUtils.dpToPx(16f, context)
        elevation = DeviceUtils.dpToPx(4f, context)

        adapters.addAdapter(ratingAdapter)
        adapters.addAdapter(metadataAdapter)
        adapters.addAdapter(searchResultAdapter)

        binding.rvFeatures.layoutManager = LinearLayoutManager(context)
        binding.vpSuggestions.adapter = suggestionAdapter

        binding.highlightEditBtn.setOnClickListener { toggleSuggestions(this) }
        // Starts the button's activated state from the visibility the layout gives the pager.
        binding.highlightEditBtn.isActivated = (binding.vpSuggestions.visibility == View.VISIBLE)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSuggestions(data: List<SuggestionDetails>?) {
        binding.lnSuggestion.visibility = if (data?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Copies into a new list so later changes to the caller's list do not reach the adapter;
        // null becomes an empty list.
        suggestionAdapter.suggestions = ArrayList(data ?: emptyList())
        suggestionAdapter.notifyDataSetChanged()
    }

    fun emptySuggestions() {
        binding.lnSuggestion.visibility = View.GONE
        binding.rvFeatures.adapter = emptyAdapter
    }

    companion object {
        /**
         * Declared in the companion, so the view is passed in explicitly; as a member of the same
         * class it can still read the private adapter and binding.
         */
        private fun updateEmptyState(view: FeatureSuggestionView) {
            view.binding.lnSuggestion.visibility = if (view.suggestionAdapter.suggestions.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        private fun toggleSuggestions(view: FeatureSuggestionView) {
            view.binding.vpSuggestions.visibility = when (view.binding.vpSuggestions.visibility) {
                View.VISIBLE -> View.GONE
                else -> View.VISIBLE
            }
            view.binding.highlightEditBtn.isActivated = view.binding.vpSuggestions.visibility == View.VISIBLE
        }
    }


}
