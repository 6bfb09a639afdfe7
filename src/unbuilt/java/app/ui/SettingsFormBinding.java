package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.CorruptionException;

/**
 * Callers see only the fields marked public final; the private ones are set once here and cannot
 * be read through this binding.
 */
public final class SettingsFormBinding implements ViewBinding {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final ImageView icon;

    public final Button confirmButton;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer;

    private TouchBlockingView touchBlocker;

    private View firstDivider;

    private View secondDivider;

    private View thirdDivider;

    /**
     * Both switches share one type, so their place in the argument list alone decides which is
     * enabledSwitch and which is readSwitch.
     */
    public final ToggleSwitch enabledSwitch;

    public final ToggleSwitch readSwitch;

    /**
     * The three barrier references share one type and are told apart only by their position in the
     * constructor.
     */
    private CorruptionException barrierStart;

    private CorruptionException barrierMiddle;

    private CorruptionException barrierEnd;

    private ImageView helpIcon;

    /**
     * rootView, footer and scrollContent are all HeaderLayout, so swapping any two compiles
     * without error.
     */
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 scrollContent;

    private TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    private TextView labelFour;

    public final TextView valueOne;

    public final TextView valueFive;

    public final TextView valueFour;

    private TextView valueThree;

    public final TextView valueTwo;

    public final ScrollView scrollView;

    /**
     * Value parameters run One to Five while the fields are declared One, Five, Four, Three, Two;
     * assignment goes by name, so callers follow parameter order.
     */
    public SettingsFormBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView icon,
            Button confirmButton, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer,
            TouchBlockingView touchBlocker, View firstDivider,
            View secondDivider, View thirdDivider,
            ToggleSwitch enabledSwitch, ToggleSwitch readSwitch, CorruptionException barrierStart,
            CorruptionException barrierMiddle, CorruptionException barrierEnd, ImageView helpIcon,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 scrollContent, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView valueOne, TextView valueTwo, TextView valueThree,
            TextView valueFour, TextView valueFive, ScrollView scrollView
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.footer = footer;
        this.touchBlocker = touchBlocker;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.enabledSwitch = enabledSwitch;
        this.readSwitch = readSwitch;
        this.barrierStart = barrierStart;
        this.barrierMiddle = barrierMiddle;
        this.barrierEnd = barrierEnd;
        this.helpIcon = helpIcon;
        this.scrollContent = scrollContent;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
