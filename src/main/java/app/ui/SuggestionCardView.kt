/*
 * Inflates the suggestion card layout by hand, plugs it into the base holder's root, header and
 * footer slots, and fills a FeatureSuggestionView with location features sorted into three
 * sections. The binding built in init is read by createView, setSuggestions and bindData, so
 * construction must finish before any of them run. Accept, dismiss and add-location taps are
 * passed to the holder's listener, which is looked up when each event fires, so a listener set
 * after construction still receives them. bindData rebuilds the sections and also decides whether
 * the add-location card shows.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.SuggestionDetails
import sg.gov.brametro.entity.UserLocation
import androidx.viewbinding.ViewBindings

// Contains a FeatureSuggestionView and possibly an "Add Location" card
class SuggestionCardView(private val context: Context) : BaseSuggestionHolder(), View.OnClickListener {

    /**
     * Holds the card's views; root and rootLayout are the same NestedScrollView, and
     * cardAddLocation wraps the add-location card's own image and text.
     */
    internal val binding: SpacerBinding

    /**
     * Inflates with no parent, so the root's XML layout params are not applied here; each lookup
     * below throws with the missing id's resource name instead of leaving a null binding.
     */
    init {
        // Bind the inflated layout by hand, failing on any missing child view
        val view = LayoutInflater.from(context).inflate(R.layout.layout_suggestion_card, null, false)
        val space = ViewBindings.findChildViewById<Space>(view, R.id.bottomSpace)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSpace))
        val addLocationCard = ViewBindings.findChildViewById<View>(view, R.id.cardAddLocation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardAddLocation))
        // The image and text are searched inside the add-location card only, not the whole layout,
        // so the same ids elsewhere in the layout are never picked up.
        val img = ViewBindings.findChildViewById<ImageView>(addLocationCard, R.id.img)
            ?: throw NullPointerException("Missing required view with ID: " + addLocationCard.resources.getResourceName(R.id.img))
        val tv = ViewBindings.findChildViewById<TextView>(addLocationCard, R.id.tv)
            ?: throw NullPointerException("Missing required view with ID: " + addLocationCard.resources.getResourceName(R.id.tv))
        // Throws ClassCastException if the layout's cardAddLocation view is not a ConstraintLayout.
        val addLocationBinding = ThumbItemBinding(addLocationCard as ConstraintLayout, img, tv)
        val features = ViewBindings.findChildViewById<FeatureSuggestionView>(view, R.id.cardFeaturesLvl1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cardFeaturesLvl1))
        val highlight = ViewBindings.findChildViewById<View>(view, R.id.highlightView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.highlightView))
        // Throws ClassCastException unless the layout root is a NestedScrollView; the same root
        // fills both root slots of the binding.
        val root = view as NestedScrollView
        binding = SpacerBinding(root, space, addLocationBinding, features, highlight, root)

        // The base holder gets the scroll root, the bottom spacer as footer and the feature view's
        // container as header.
        setRootView(binding.rootLayout)
        footerView = binding.bottomSpace
        headerView = binding.featureView.binding.container
        // The lambdas read listener when a suggestion is accepted or dismissed, not when init
        // runs, so a later listener still gets the call; a null listener drops it.
        binding.featureView.onAcceptFeatureSuggestion = {
            listener?.onAcceptFeatureSuggestion(it)
        }
        binding.featureView.onDismissFeatureSuggestion = {
            listener?.onDismissFeatureSuggestion(it)
        }
        // The card handles the click itself; onClick filters by view identity.
        binding.cardAddLocation.root.setOnClickListener(this)
    }

    /**
     * Returns the root set in init, so repeated calls give back the same view instance.
     */
    override fun createView(): View {
        return binding.root
    }

    /**
     * Passes the list, null included, straight to the feature view.
     */
    override fun setSuggestions(feature: List<SuggestionDetails>?) {
        binding.featureView.setSuggestions(feature)
    }

    /**
     * With a null location the three sections keep their previous contents, and only the
     * add-location card's visibility is updated.
     */
    override fun bindData(location: UserLocation?, weather: DataSourceResponse?, weatherIcon: WeatherIconSet?, islandWide: Boolean, isOnlyCard:Boolean) { //Update the list of feature suggestions
        if (location != null) {
            val items = FeatureCard.fromData(location, weather, context)
            val featureView = binding.featureView
            // Captured once here, so the adapters keep this listener even if the holder's listener
            // changes before the next bindData.
            val suggestionListener = listener

            // Features specific to the location
            val locationItems = items.filter { !it.isGeneral }
            // Current location always uses the location icon; a saved location takes its label's
            // category icon, or keeps the location icon when it has no label.
            var darkWeatherIcon = R.drawable.ic_weather_location_dark
            if (!location.isCurrentLocation) {
                val label = location.label
                if (label != null) {
                    darkWeatherIcon = PlaceCategory.fromLabel(label).darkWeatherIcon
                }
            }
            val name = location.name ?: "Current Location"
            // For example, islandWide false and isOnlyCard true give true for both flags;
            // islandWide true gives false for both, whatever isOnlyCard is.
            featureView.ratingAdapter.bannerItem =
                ForecastAdapter.BannerItem(darkWeatherIcon, name, !islandWide, isOnlyCard && !islandWide)
            featureView.ratingAdapter.listener = suggestionListener
            // Each adapter receives its own ArrayList copy of its filtered list.
            featureView.ratingAdapter.items = ArrayList(locationItems)

            // Island-wide features other than regional hazards
            val islandWideItems = items.filter {
                // Items with the regional-hazard id are left out here and collected into their own
                // section below.
                it.isGeneral && it.id != AlertType.REGIONAL_HAZARD.id
            }
            featureView.metadataAdapter.bannerItem = ForecastAdapter.BannerItem(R.drawable.ic_section_island, "Singapore Island-wide")
            featureView.metadataAdapter.listener = suggestionListener
            featureView.metadataAdapter.items = ArrayList(islandWideItems)

            // Regional hazards
            val regionalItems = items.filter { it.id == AlertType.REGIONAL_HAZARD.id }
            featureView.searchResultAdapter.bannerItem = ForecastAdapter.BannerItem(R.drawable.ic_section_regional, "Regional")
            featureView.searchResultAdapter.listener = suggestionListener
            featureView.searchResultAdapter.items = ArrayList(regionalItems)

            // Assigned only after all three adapters are filled, so the list shows the new
            // sections together.
            featureView.binding.rvFeatures.adapter = featureView.adapters
        }

        // Shown only for the island-wide card; this runs even when location is null.
        if (islandWide) {
            binding.cardAddLocation.root.visibility = View.VISIBLE
        } else {
            binding.cardAddLocation.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Only the add-location card is registered with this listener, so clicks from any other
        // view are ignored.
        if (v == binding.cardAddLocation.root) {
            listener?.onAddLocationClicked()
        }
    }
}
