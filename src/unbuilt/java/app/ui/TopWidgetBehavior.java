/*
 * Defers creating a map fragment delegate for a Fragment until both an Activity and a
 * DelegateCreatedListener are supplied, in either order. setActivity and createDelegate each store
 * their input and then call maybeInitialize. That method initializes the map library, gets a
 * fragment delegate for the wrapped activity, and hands a BackgroundBehavior pairing it with the
 * fragment to the listener. It then registers the queued callbacks.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TopWidgetBehavior extends DeferredDelegateHelper {
    private final Fragment fragment;
    protected DelegateCreatedListener mapDelegate;
    /**
     * Callbacks held until a delegate exists; maybeInitialize registers each one and then empties
     * the list.
     */
    private final List pendingItems = new ArrayList();
    Activity activity;

    TopWidgetBehavior(Fragment fragment) {
        this.fragment = fragment;
    }

    static void setActivity(TopWidgetBehavior behavior, Activity activity) {
        behavior.activity = activity;
        behavior.maybeInitialize();
    }

    @Override
    public final void createDelegate(DelegateCreatedListener listener) {
        mapDelegate = listener;
    maybeInitialize();
    }

    // Creates the delegate once both the activity and the listener are set, then hands it the queued callbacks.
    public final void maybeInitialize() {
        // The getDelegate() check turns calls made after a delegate exists into no-ops.
        if (activity == null || mapDelegate == null || getDelegate() != null) {
            return;
        }
        try {
            // Runs before the creator lookup, with the same activity.
            MapInitializer.initialize(activity);
            MapFragmentDelegate areTypeRestrictionsApplied = MapCreatorProvider.getCreator(activity, null).createFragmentDelegate(ObjectWrapper.wrap(activity));
            mapDelegate.onDelegateCreated(new BackgroundBehavior(fragment, areTypeRestrictionsApplied));
            Iterator iterator = pendingItems.iterator();
            while (iterator.hasNext()) {
                ((BackgroundBehavior) getDelegate()).registerCallback((ReadyCallback) iterator.next());
            }
            pendingItems.clear();
        } catch (RemoteException e) {
            // Rethrows as an unchecked exception; on the unavailable-services path below, the
            // queue is not cleared.
            throw new RuntimeRemoteException(e);
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }
}
