/*
 * Binds a list row that offers a manage-settings button and a skip-all label, and routes their
 * clicks to callbacks handed in through bind. The constructor finds every child view up front. It
 * fails fast with the missing view's resource name and attaches two listener objects that call
 * back into the static click handlers here. bind stores the first callback as the primary action
 * and the third as the tertiary action. A button click then runs the tertiary action and a
 * skip-all click runs the primary one.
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

public final class ManageSettingsViewHolder extends BaseListingViewHolder {
    /**
     * Set only on the constructor's success path; every other path throws, so a constructed holder
     * always has it.
     */
    private final ButtonTextBinding binding;

    public ManageSettingsViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        // Holds the id of the first child that lookup failed to find, used only to build the
        // exception message.
        int i;
        // Children are looked up in a fixed order, and each lookup runs only if the previous one
        // succeeded. So if both guidelineEnd and tvDesc are absent, the error names guidelineEnd.
        Button button = ViewBindings.findChildViewById(view, R.id.btnManageSettings);
        if (button != null) {
            Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
            if (guidelineEnd != null) {
                Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                if (guidelineStart != null) {
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgTitle);
                    if (imageView != null) {
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvDesc);
                        if (textView != null) {
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvIntroTitle);
                            if (textView2 != null) {
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvSkipAll);
                                if (textView3 != null) {
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (textView4 != null) {
                                        // The root view itself must be a ConstraintLayout; any
                                        // other type makes this cast throw ClassCastException
                                        // rather than the missing-view error.
                                        ButtonTextBinding buttonTextBinding = new ButtonTextBinding((ConstraintLayout) view, button, guidelineEnd, guidelineStart, imageView, textView, textView2, textView3, textView4);
                                        Intrinsics.checkNotNullExpressionValue(buttonTextBinding, "");
                                        this.binding = buttonTextBinding;
                                        // Listeners are attached once per holder. The handlers
                                        // read the stored actions at click time, so a recycled
                                        // holder runs whatever callbacks its latest bind supplied.
                                        buttonTextBinding.btnManageSettings.setOnClickListener(new ManageSettingsClickListener2(this));
                                        buttonTextBinding.tvSkipAll.setOnClickListener(new SettingsSkipClickListener(this));
                                        return;
                                    }
                                    i = R.id.tvTitle;
                                } else {
                                    i = R.id.tvSkipAll;
                                }
                            } else {
                                i = R.id.tvIntroTitle;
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
            i = R.id.btnManageSettings;
        }
        // getResourceName returns the full package:type/entry name, so the message identifies
        // exactly which child the layout lacks.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.ui.BaseListingViewHolder
    public final void bind(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Intrinsics.checkNotNullParameter(function03, "");
        setPrimaryAction(function0);
        setTertiaryAction(function03);
        // The skip-all label depends on i through getLabel.
        this.binding.tvSkipAll.setText(getLabel(i));
    }

    /**
     * Reads the tertiary action when the click happens, not when the listener is wired, and does
     * nothing when it is null.
     */
    public static void onManageSettingsClick(ManageSettingsViewHolder manageSettingsViewHolder) {
        Intrinsics.checkNotNullParameter(manageSettingsViewHolder, "");
        Function0<Unit> callback = manageSettingsViewHolder.getTertiaryAction();
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Runs the primary action, the first callback given to bind; a null action makes the click do
     * nothing.
     */
    public static void onSettingsSkipClick(ManageSettingsViewHolder manageSettingsViewHolder) {
        Intrinsics.checkNotNullParameter(manageSettingsViewHolder, "");
        Function0<Unit> callback = manageSettingsViewHolder.getPrimaryAction();
        if (callback != null) {
            callback.invoke();
        }
    }
}
