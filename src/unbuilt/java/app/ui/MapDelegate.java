/*
 * Lazily creates a map delegate for a fragment once both an activity and a ready callback are
 * known. attachActivity and onCreateDelegate each store one of them and call initializeMap, so
 * whichever arrives second triggers creation. Location callbacks added before creation wait in
 * pendingLocations and are replayed after it.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

final class MapDelegate extends LazyDelegate {
    Activity activity;
    private final List pendingLocations = new ArrayList();
    private final Fragment fragment;
    protected DelegateCallback callback;

    MapDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    static void attachActivity(MapDelegate delegate, Activity activity) {
        delegate.activity = activity;
        delegate.initializeMap();
    }

    @Override
    public final void onCreateDelegate(DelegateCallback onMapReadyCallback) {
        this.callback = onMapReadyCallback;
        initializeMap();
    }

    // Forwards to the delegate once it exists, otherwise queues until it is created.
    public final void addLocations(LocationCallback loggingEvent) {
        if (read() != null) {
            ((FragmentDelegate) read()).write(loggingEvent);
        } else {
            this.pendingLocations.add(loggingEvent);
        }
    }

    public final void initializeMap() {
        // Runs only when both inputs are set and no delegate exists yet, so later calls do
        // nothing.
        if (this.activity != null && this.callback != null && read() == null) {
            try {
                MapSetup.read(this.activity);
                VerifyOTPResponseCreator creator = MapCreator.getCreator(this.activity, null).newDelegate(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity));
                // With no creator, the method returns without a delegate and queued callbacks stay
                // pending.
                if (creator == null) {
                    return;
                }
                // The loop below forwards each queued callback to whatever read() returns after
                // this hand-off.
                this.callback.write(new FragmentDelegate(this.fragment, creator));
                for (LocationCallback loggingEvent : (List<LocationCallback>) this.pendingLocations) {
                    ((FragmentDelegate) read()).write(loggingEvent);
                }
                // After clearing, later addLocations calls go straight to the delegate.
                this.pendingLocations.clear();
            } catch (RemoteException e) {
                // RemoteException is rethrown unchecked, while a missing Play services error
                // leaves the delegate unset so a later call can try again.
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
            } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException ignored) {
            }
        }
    }
}
