package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.setMaxEms;

/**
 * Binding whose root is a CoordinatorLayout. content and expandableCard are nested bindings held
 * as objects, not as views.
 */
public final class CoordinatorBinding implements setMaxEms {

    public final CoordinatorLayout root;

    public final CoordinatorBinding2 content;

    public final BottomSheetContainer bottomSheet;

    public final FeatureSuggestionView featureSuggestion;

    public final ExpandableCardBinding expandableCard;

    public final TooltipView tooltipOne;

    public final TooltipView tooltipTwo;

    public final HomeWeatherCard weatherCard;

    /**
     * nightModeTooltipView is stored as tooltipOne and nightModeToggle as weatherCard. The two
     * TooltipView arguments are told apart only by position.
     */
    public CoordinatorBinding(
        CoordinatorLayout root,
        CoordinatorBinding2 content,
        BottomSheetContainer sheetContainer,
        FeatureSuggestionView suggestionView,
        ExpandableCardBinding cardBinding,
        TooltipView nightModeTooltipView,
        TooltipView tooltipView,
        HomeWeatherCard nightModeToggle
    ) {
        this.root = root;
        this.content = content;
        this.bottomSheet = sheetContainer;
        this.featureSuggestion = suggestionView;
        this.expandableCard = cardBinding;
        this.tooltipOne = nightModeTooltipView;
        this.tooltipTwo = tooltipView;
        this.weatherCard = nightModeToggle;
    }

    /**
     * Returns root itself, typed as View.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return root;
    }
}
