/*
 * A deferred lifecycle action that, when run, replaces a container's contents with the view made
 * by the host's delegate. The inflater, parent and saved state are captured at construction and
 * passed unchanged to onCreateView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class InflatingCallback implements PendingLifecycleAction {
    final Bundle savedState;
    final LayoutInflater inflater;
    final FrameLayout container;
    final DeferredLifecycleHost provider;
    final ViewGroup parent;

    @Override
    public final int getState() {
        // Always reports the fixed state 2 to whoever queued this action.
        return 2;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // Clearing first leaves the container holding only the newly created view, even if run is
        // called again.
        this.container.removeAllViews();
        this.container.addView(DeferredLifecycleHost.getDelegate(this.provider).onCreateView(this.inflater, this.parent, this.savedState));
    }

    InflatingCallback(DeferredLifecycleHost provider, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.provider = provider;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }
}
