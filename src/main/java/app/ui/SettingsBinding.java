/*
 * Gathers the views of a long ConstraintLayout-rooted screen: an app bar, FillHeightView and
 * MinHeightLayout containers, a button, a progress bar, four AppCompatTextView badges and
 * twenty-three TextViews. The constructor assigns each argument to a field whose name mostly
 * differs from the parameter's, with no lookup or null check, and getRoot returns the stored root.
 * Which field a view ends up in is fixed purely by its position in the argument list.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Barrier;
import com.google.android.material.button.MaterialButton;

public final class SettingsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FillHeightView fillHeight;

    /**
     * Unlike the other bindings here, appBar is public and final, so callers can reach the
     * AppBarLayout directly.
     */
    public final AppBarLayout appBar;

    public final View divider;

    private Guideline stubView;

    public final ConstraintLayout header;

    public final MinHeightLayout minHeightLayout;

    private View sectionOne;

    private View sectionTwo;

    public final MaterialButton button;

    private AppCompatTextView badgeOne;

    private AppCompatTextView badgeTwo;

    public final ProgressBar progressBar;

    private AppCompatTextView badgeThree;

    private AppCompatTextView badgeFour;

    public final AppCompatImageView icon;

    /**
     * chip holds a Barrier, a ConstraintLayout helper that sits at the outer edge of the views it
     * references and draws nothing.
     */
    private Barrier chip;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    private TextView labelFour;

    private TextView labelFive;

    private TextView labelSix;

    private TextView labelSeven;

    private TextView labelEight;

    private TextView labelNine;

    private TextView labelTen;

    private TextView labelEleven;

    public final TextView labelTwelve;

    public final TextView labelThirteen;

    public final TextView labelFourteen;

    public final TextView labelFifteen;

    public final TextView labelSixteen;

    public final TextView labelSeventeen;

    public final TextView labelEighteen;

    public final TextView labelNineteen;

    public final TextView labelTwenty;

    public final TextView labelTwentyOne;

    /**
     * Twenty-three TextView parameters run back to back from chipText to depthTile; they fill
     * titleLabel, subtitleLabel and then labelOne through labelTwentyOne, so for example
     * creationsLabel becomes labelOne and depthTile becomes labelTwentyOne.
     */
    public SettingsBinding(
        ConstraintLayout rootView,
        FillHeightView fillHeight,
        AppBarLayout appBar,
        View divider,
        Guideline stubViewOne,
        ConstraintLayout spacer,
        MinHeightLayout linearLayout,
        View stubViewTwo,
        View layout,
        MaterialButton button,
        AppCompatTextView badgeWeather,
        AppCompatTextView layoutNight,
        ProgressBar progressBar,
        AppCompatTextView badgeCollections,
        AppCompatTextView badgeCreations,
        AppCompatImageView iconView,
        Barrier chipView,
        TextView chipText,
        TextView collectionsLabel,
        TextView creationsLabel,
        TextView stateTile,
        TextView tideTitle,
        TextView mapText,
        TextView mapOne,
        TextView mapTwo,
        TextView fillText,
        TextView gradientText,
        TextView presetText,
        TextView presetTitle,
        TextView presetOne,
        TextView presetTwo,
        TextView presetThree,
        TextView webcamLabel,
        TextView collectTitle,
        TextView systemName,
        TextView systemDescription,
        TextView formatTile,
        TextView formatDialog,
        TextView weatherTile,
        TextView depthTile
    ) {
        this.rootView = rootView;
        this.fillHeight = fillHeight;
        this.appBar = appBar;
        this.divider = divider;
        this.stubView = stubViewOne;
        // spacer is the ConstraintLayout stored as header, and linearLayout is the MinHeightLayout
        // stored as minHeightLayout.
        this.header = spacer;
        this.minHeightLayout = linearLayout;
        // stubViewTwo and layout are plain Views that become sectionOne and sectionTwo;
        // stubViewOne, despite the parallel name, is the Guideline kept in stubView.
        this.sectionOne = stubViewTwo;
        this.sectionTwo = layout;
        this.button = button;
        // The four badge parameters go to badgeOne through badgeFour in order, with layoutNight as
        // badgeTwo.
        this.badgeOne = badgeWeather;
        this.badgeTwo = layoutNight;
        this.progressBar = progressBar;
        this.badgeThree = badgeCollections;
        this.badgeFour = badgeCreations;
        this.icon = iconView;
        this.chip = chipView;
        // chipText is the TextView stored as titleLabel, separate from the Barrier stored as chip.
        this.titleLabel = chipText;
        this.subtitleLabel = collectionsLabel;
        this.labelOne = creationsLabel;
        this.labelTwo = stateTile;
        this.labelThree = tideTitle;
        this.labelFour = mapText;
        this.labelFive = mapOne;
        this.labelSix = mapTwo;
        this.labelSeven = fillText;
        this.labelEight = gradientText;
        this.labelNine = presetText;
        this.labelTen = presetTitle;
        this.labelEleven = presetOne;
        this.labelTwelve = presetTwo;
        this.labelThirteen = presetThree;
        this.labelFourteen = webcamLabel;
        this.labelFifteen = collectTitle;
        this.labelSixteen = systemName;
        this.labelSeventeen = systemDescription;
        this.labelEighteen = formatTile;
        this.labelNineteen = formatDialog;
        this.labelTwenty = weatherTile;
        this.labelTwentyOne = depthTile;
    }

    /**
     * Returns rootView widened to View, the same instance on every call.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
