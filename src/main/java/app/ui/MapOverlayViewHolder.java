/*
 * Binds a list row with a map-overlay button, a no-thanks label and a skip-all label, each routed
 * to one of three callbacks supplied by bind. The constructor finds all nine child views in a
 * fixed order, throws with the first missing one's resource name, and attaches one listener object
 * per clickable view. Those listeners call the static handlers here, which read the current action
 * from the base holder at click time. The overlay button runs the secondary action, no-thanks the
 * tertiary and skip-all the primary.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import sg.gov.brametro.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

public final class MapOverlayViewHolder extends BaseListingViewHolder {
    /**
     * Assigned only when every child lookup succeeds; otherwise the constructor throws, so no
     * instance exists without it.
     */
    private final ButtonImageBinding binding;

    /**
     * Maps callbacks by position: first to primary, second to secondary, third to tertiary. All
     * three must be non-null, and a later bind replaces what an earlier one stored.
     */
    @Override // app.ui.BaseListingViewHolder
    public final void bind(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Intrinsics.checkNotNullParameter(function03, "");
        setPrimaryAction(function0);
        setTertiaryAction(function03);
        setSecondaryAction(function02);
        // The skip-all label depends on i through getLabel.
        this.binding.tvSkipAll.setText(getLabel(i));
    }

    /**
     * Fetches the secondary action at click time, so it reflects the latest bind; a null action
     * makes the click do nothing.
     */
    public static void onMapOverlayClick(MapOverlayViewHolder mapOverlayViewHolder) {
        Intrinsics.checkNotNullParameter(mapOverlayViewHolder, "");
        Function0<Unit> callback = mapOverlayViewHolder.getSecondaryAction();
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Runs the tertiary action, the third callback passed to bind, or nothing if it is unset.
     */
    public static void onNoThanksClick(MapOverlayViewHolder mapOverlayViewHolder) {
        Intrinsics.checkNotNullParameter(mapOverlayViewHolder, "");
        Function0<Unit> callback = mapOverlayViewHolder.getTertiaryAction();
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Runs the primary action, the first callback passed to bind, or nothing if it is unset.
     */
    public static void onSkipAllClick(MapOverlayViewHolder mapOverlayViewHolder) {
        Intrinsics.checkNotNullParameter(mapOverlayViewHolder, "");
        Function0<Unit> callback = mapOverlayViewHolder.getPrimaryAction();
        if (callback != null) {
            callback.invoke();
        }
    }

    public MapOverlayViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        // Records which required child was missing so the exception can name it.
        int i;
        Button button = ViewBindings.findChildViewById(view, R.id.btnMapOverlay);
        if (button != null) {
            // btnNoThanks is assigned to a TextView, so the layout may use a plain TextView or any
            // subclass of it, such as Button, for that id.
            TextView textView = ViewBindings.findChildViewById(view, R.id.btnNoThanks);
            if (textView != null) {
                Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                if (guidelineEnd != null) {
                    Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                    if (guidelineStart != null) {
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgTitle);
                        if (imageView != null) {
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvDesc);
                            if (textView2 != null) {
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvNew);
                                if (textView3 != null) {
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvSkipAll);
                                    if (textView4 != null) {
                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (textView5 != null) {
                                            // Argument order must match ButtonImageBinding's
                                            // constructor. The root view is cast to
                                            // ConstraintLayout, so a different root type throws
                                            // ClassCastException.
                                            ButtonImageBinding buttonImageBinding = new ButtonImageBinding((ConstraintLayout) view, button, textView, guidelineEnd, guidelineStart, imageView, textView2, textView3, textView4, textView5);
                                            Intrinsics.checkNotNullExpressionValue(buttonImageBinding, "");
                                            this.binding = buttonImageBinding;
                                            // Three separate listener objects, each holding this
                                            // holder, give each clickable view its own handler.
                                            buttonImageBinding.btnMapOverlay.setOnClickListener(new MapOverlayClickListener(this));
                                            buttonImageBinding.btnNoThanks.setOnClickListener(new NoThanksClickListener(this));
                                            buttonImageBinding.tvSkipAll.setOnClickListener(new SkipAllClickListener2(this));
                                            return;
                                        }
                                        i = R.id.tvTitle;
                                    } else {
                                        i = R.id.tvSkipAll;
                                    }
                                } else {
                                    i = R.id.tvNew;
                                }
                            } else {
                                i = R.id.tvDesc;
                            }
                        } else {
                            i = R.id.imgTitle;
                        }
                    } else {
                        i = R.id.guidelineStart;
                    }
                } else {
                    i = R.id.guidelineEnd;
                }
            } else {
                i = R.id.btnNoThanks;
            }
        } else {
            i = R.id.btnMapOverlay;
        }
        // Reached only when a lookup failed. For example, a layout lacking tvNew arrives here with
        // i set to R.id.tvNew, and the message ends in that id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
