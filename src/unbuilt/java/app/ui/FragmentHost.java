/*
 * Carries the Activity, Context and Handler that a hosted view container needs, plus a
 * HostedManagerImpl made when the host is built. The HostActivity constructor uses the activity as
 * both activity and context and creates a Handler bound to the calling thread's Looper. Subclasses
 * supply getHost, and the other hooks are no-ops or fixed answers.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.PrintWriter;

public abstract class FragmentHost<E> extends ViewContainer {
    private final Activity activity;
    final Context context;
    private final Handler handler;
    final HostedManager loaderManager = new HostedManagerImpl();
    private final int flags = 0;

    FragmentHost(HostActivity hostActivity) {
        // Creating this Handler needs a Looper on the constructing thread, normally the main
        // thread.
        this(hostActivity, hostActivity, new Handler());
    }

    private FragmentHost(Activity activity, Context context, Handler handler) {
        this.activity = activity;
        // Only the context is checked here; a null context fails construction, while activity and
        // handler are stored as given.
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        this.context = context;
        this.handler = handler;
    }

    @Override
    public View findView(int i) {
        // Every id lookup returns null, even though hasView reports true.
        return null;
    }

    @Override
    public boolean hasView() {
        return true;
    }

    public void dump(String str, PrintWriter printWriter, String[] strArr) {
    }

    public abstract E getHost();

    public LayoutInflater getLayoutInflater() {
        // The inflater is built from the stored context each time it is requested.
        return LayoutInflater.from(this.context);
    }

    public void onReset() {
    }

    public final void startActivity(Fragment fragment, @SuppressLint({"UnknownNullness"}) Intent intent, int i, Bundle bundle) {
        // Only the intent and bundle are passed on; the fragment and the request code i are not
        // used.
        ActivityStarter.start(this.context, intent, bundle);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Handler getHandler() {
        return this.handler;
    }
}
