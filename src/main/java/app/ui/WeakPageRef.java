/*
 * Opens a URL in a chooser for a WebViewFragment that it holds weakly, so the fragment can still
 * be garbage collected.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WeakPageRef {
    final WeakReference<WebViewFragment> ref;

    public WeakPageRef(WebViewFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "");
        this.ref = new WeakReference<>(fragment);
    }

    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "");
        // If the fragment has already been collected, open does nothing and the URL is dropped.
        Fragment fragment = this.ref.get();
        if (fragment != null) {
            fragment.startActivity(IntentUtils.createViewChooser(url));
        }
    }
}
