/*
 * Attaches a ViewModelStoreOwner to a view as a tag, so later lookups on that same view can find
 * it.
 */
package app.ui;

import sg.gov.brametro.R;
import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeSetup {
    /**
     * A null view fails the Kotlin null check at once; a null owner is not checked and is stored
     * as given.
     */
    public static final void setViewModelStoreOwner(View view, ViewModelStoreOwner loaderSource) {
        Intrinsics.checkNotNullParameter(view, "");
        view.setTag(R.id.view_tree_view_model_store_owner, loaderSource);
    }
}
