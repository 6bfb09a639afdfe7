/*
 * A feature row with no content: bind only rejects null arguments and writes nothing, so the
 * inflated layout stays as it is.
 */
package app.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.FeatureWrapper;

public final class EmptyFeatureViewHolder extends FeatureItemViewHolder {
    public EmptyFeatureViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
    }

    @Override // app.ui.FeatureItemViewHolder
    public final void bind(FeatureWrapper featureWrapper, List<String> list) {
        Intrinsics.checkNotNullParameter(featureWrapper, "");
        Intrinsics.checkNotNullParameter(list, "");
    }
}
