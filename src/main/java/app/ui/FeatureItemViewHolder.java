/*
 * Common parent for feature list rows: each subclass fills its view from a FeatureWrapper and a
 * list of strings in bind, and the constructor rejects a null view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.FeatureWrapper;

public abstract class FeatureItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(FeatureWrapper featureWrapper, List<String> list);

    public FeatureItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
    }
}
