/*
 * Keeps the views of a row layout with a switch, a seek bar and a ranges container. The
 * interactive and text views are public, the containers and dividers mostly private, and getRoot
 * returns the plain View passed in.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchRowHolder implements ViewBinding {

    public final Switch enableSwitch;
    public final ConstraintLayout contentContainer;
    public final TextView title;
    public final TextView rangeText;
    public final DrawableSeekBar seekBar;
    private final View root;
    private ConstraintLayout toggle0;
    private View divider;
    private View divider0;
    private View divider1;
    public final LinearLayout rangesContainer;
    public final TextView description;
    private TextView setTitle;

    /**
     * Parameter names don't follow the fields: toggle goes to toggle0, the Switch toggle0 to
     * enableSwitch, setDescription to description and setHint to rangeText. container becomes
     * contentContainer and layout becomes rangesContainer.
     */
    public SwitchRowHolder(View root, ConstraintLayout toggle, ConstraintLayout container, View divider, View divider0, View divider1, LinearLayout layout, DrawableSeekBar seekBar, Switch toggle0, TextView title, TextView setDescription, TextView setTitle, TextView setHint) {
        this.root = root;
        this.toggle0 = toggle;
        this.contentContainer = container;
        this.divider = divider;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.rangesContainer = layout;
        this.seekBar = seekBar;
        this.enableSwitch = toggle0;
        this.title = title;
        this.description = setDescription;
        this.setTitle = setTitle;
        this.rangeText = setHint;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
