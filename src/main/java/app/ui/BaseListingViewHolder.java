/*
 * Base for list rows that can carry up to three click callbacks. Subclasses receive the callbacks
 * and a position in bind, and can keep them through the protected getters and setters. getLabel
 * chooses between the close and skip strings from where the row sits.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.R;

public abstract class BaseListingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each callback is null until a subclass stores one, and each getter returns whatever was last
     * set, including null.
     */
    private Function0<Unit> primaryAction;
    private Function0<Unit> secondaryAction;
    private Function0<Unit> tertiaryAction;

    /**
     * Subclasses decide which of their views trigger each of the three callbacks.
     */
    public abstract void bind(Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, Function0<Unit> onTertiaryClick, int position);

    public BaseListingViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
    }

    protected final void setPrimaryAction(Function0<Unit> action) {
        primaryAction = action;
    }

    protected final Function0<Unit> getPrimaryAction() {
        return primaryAction;
    }

    protected final Function0<Unit> getSecondaryAction() {
        return secondaryAction;
    }

    protected final void setSecondaryAction(Function0<Unit> action) {
        secondaryAction = action;
    }

    protected final Function0<Unit> getTertiaryAction() {
        return tertiaryAction;
    }

    protected final void setTertiaryAction(Function0<Unit> action) {
        tertiaryAction = action;
    }

    /**
     * Returns close when position is zero or less, or when this row's layout position is position
     * minus one; otherwise it returns skip. With position 4, the row at layout position 3 gets
     * close and the row at 1 gets skip.
     */
    public final String getLabel(int position) {
        if (position <= 0 || getLayoutPosition() == position - 1) {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "");
            Intrinsics.checkNotNullParameter(view, "");
            String string = view.getResources().getString(R.string.close);
            Intrinsics.checkNotNullExpressionValue(string, "");
            return string;
        }
        View view2 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "");
        Intrinsics.checkNotNullParameter(view2, "");
        String string2 = view2.getResources().getString(R.string.skip);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        return string2;
    }
}
