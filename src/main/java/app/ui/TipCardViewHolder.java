/*
 * Builds and drives a tip card with a title, a description, Got It and Manage Settings buttons and
 * a Skip All link. The constructor binds the child views, wires the three click listeners and
 * fills the title and description with fixed text. bind stores three actions in the base holder
 * and sets the Skip All label. Each tap then goes through a listener to a static invoke method
 * that runs one stored action: Skip All runs the first action passed to bind, Manage Settings the
 * second and Got It the third.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import sg.gov.brametro.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipCardViewHolder extends BaseListingViewHolder {
    /**
     * Views of the card found in the constructor; set once, and used by bind to change the Skip
     * All text.
     */
    private final ButtonTextListBinding binding;

    public TipCardViewHolder(View view) {
        super(view);
        ButtonTextListBinding buttonTextListBinding;
        Intrinsics.checkNotNullParameter(view, "");
        // Each lookup first sets i to the id it checks, so a null result falls through to the
        // exception naming that view. For example, a missing tvDesc leaves i as R.id.tvDesc.
        int i = R.id.btnGotIt;
        Button button = ViewBindings.findChildViewById(view, R.id.btnGotIt);
        if (button != null) {
            i = R.id.btnManageSettings;
            TextView textView = ViewBindings.findChildViewById(view, R.id.btnManageSettings);
            if (textView != null) {
                i = R.id.guidelineEnd;
                Guideline guidelineEnd = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
                if (guidelineEnd != null) {
                    i = R.id.guidelineStart;
                    Guideline guidelineStart = ViewBindings.findChildViewById(view, R.id.guidelineStart);
                    if (guidelineStart != null) {
                        i = R.id.imgTitle;
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imgTitle);
                        if (imageView != null) {
                            i = R.id.tvDesc;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvDesc);
                            if (textView2 != null) {
                                i = R.id.tvNew;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvNew);
                                if (textView3 != null) {
                                    i = R.id.tvSkipAll;
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvSkipAll);
                                    if (textView4 != null) {
                                        i = R.id.tvTitle;
                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (textView5 != null) {
                                            // The root view is cast to ConstraintLayout, so an
                                            // item view of another type fails here rather than
                                            // with the missing-view message.
                                            buttonTextListBinding = new ButtonTextListBinding((ConstraintLayout) view, button, textView, guidelineEnd, guidelineStart, imageView, textView2, textView3, textView4, textView5);
                                            Intrinsics.checkNotNullExpressionValue(buttonTextListBinding, "");
                                            this.binding = buttonTextListBinding;
                                            // Listeners are attached once per holder and keep a
                                            // reference to it. They read the actions at tap time,
                                            // so a later bind changes what a tap does without
                                            // rewiring.
                                            this.binding.btnGotIt.setOnClickListener(new GotItClickListener(this));
                                            this.binding.btnManageSettings.setOnClickListener(new ManageSettingsClickListener(this));
                                            this.binding.tvSkipAll.setOnClickListener(new SkipAllClickListener(this));
                                            TextView textView6 = this.binding.tvTitle;
                                            MosquitoTextHelper mosquitoTextHelper = MosquitoTextHelper.INSTANCE;
                                            Context context = this.itemView.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "");
                                            this.itemView.getResources();
                                            // The title and description are fixed text styled by
                                            // MosquitoTextHelper and set here once rather than in
                                            // bind, so every bind keeps the same wording.
                                            textView6.setText(MosquitoTextHelper.INSTANCE.buildStyledText(context, "Project Wolbachia", MosquitoTextHelper.TextStyle.SEMI_BOLD));
                                            TextView textView7 = this.binding.tvDesc;
                                            Context context2 = this.itemView.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context2, "");
                                            this.itemView.getResources();
                                            textView7.setText(MosquitoTextHelper.INSTANCE.buildHighlightedText(context2, "Non-biting male Wolbachia-Aedes mosquitoes are released in parts of Singapore to fight dengue!\n\nKeep track of Project Wolbachia release schedules with this new feature. Alerts for new sites or changes to release schedule in your Saved Location(s) are now automatically enabled. You can use the \"Manage Settings\" to customise your settings."));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores function0, function02 and function03 as the primary, secondary and tertiary actions,
     * and labels Skip All with getLabel(i). The invoke methods below skip any action that is null.
     */
    @Override
    public final void bind(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Intrinsics.checkNotNullParameter(function03, "");
        setPrimaryAction(function0);
        setSecondaryAction(function02);
        setTertiaryAction(function03);
        this.binding.tvSkipAll.setText(getLabel(i));
    }

    /**
     * Run by the Manage Settings listener; it invokes the secondary action, which bind takes from
     * its second argument, and does nothing if that action is null.
     */
    public static void invokeManageSettings(TipCardViewHolder tipCardViewHolder) {
        Intrinsics.checkNotNullParameter(tipCardViewHolder, "");
        Function0<Unit> action = tipCardViewHolder.getSecondaryAction();
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Run by the Got It listener; it invokes the tertiary action, which is bind's third argument,
     * and skips it if null.
     */
    public static void invokeGotIt(TipCardViewHolder tipCardViewHolder) {
        Intrinsics.checkNotNullParameter(tipCardViewHolder, "");
        Function0<Unit> action = tipCardViewHolder.getTertiaryAction();
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Run by the Skip All listener; it invokes the primary action, which is bind's first argument,
     * and skips it if null.
     */
    public static void invokeSkipAll(TipCardViewHolder tipCardViewHolder) {
        Intrinsics.checkNotNullParameter(tipCardViewHolder, "");
        Function0<Unit> action = tipCardViewHolder.getPrimaryAction();
        if (action != null) {
            action.invoke();
        }
    }
}
