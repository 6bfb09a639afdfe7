package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_home_2 (one home pager page), rooted at a CoordinatorLayout. addLocationCard
 * and suggestionCard are nested bindings held as objects, not as views.
 */
public final class CoordinatorBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final CoordinatorBinding2 addLocationCard;

    public final BottomSheetContainer bottomCard;

    public final FeatureSuggestionView suggestionView;

    public final ExpandableCardBinding suggestionCard;

    public final TooltipView featureSuggestionTooltips;

    public final TooltipView heatWaveTooltips;

    public final HomeWeatherCard weatherCard;

    /** The two TooltipView arguments are told apart only by position. */
    public CoordinatorBinding(
        CoordinatorLayout root,
        CoordinatorBinding2 addLocationCard,
        BottomSheetContainer bottomCard,
        FeatureSuggestionView suggestionView,
        ExpandableCardBinding suggestionCard,
        TooltipView featureSuggestionTooltips,
        TooltipView heatWaveTooltips,
        HomeWeatherCard weatherCard
    ) {
        this.root = root;
        this.addLocationCard = addLocationCard;
        this.bottomCard = bottomCard;
        this.suggestionView = suggestionView;
        this.suggestionCard = suggestionCard;
        this.featureSuggestionTooltips = featureSuggestionTooltips;
        this.heatWaveTooltips = heatWaveTooltips;
        this.weatherCard = weatherCard;
    }

    /**
     * Returns root itself, typed as View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
