/*
 * Adapts a fragment's lifecycle calls to a delegate whose methods can throw RemoteException. Each
 * method forwards one call and rethrows RemoteException as the unchecked RuntimeRemoteException.
 * Methods that take saved state copy it into a fresh Bundle, pass that copy to the delegate, and
 * copy it back afterwards, so changes made by the delegate reach the caller's bundle. onCreate
 * adds "MapOptions" from the fragment's arguments, and onCreateView relaxes StrictMode around the
 * remote call and unwraps the returned View.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class IndicatorColorSpec implements WaterDisruption {
    /**
     * Receives every forwarded lifecycle call.
     */
    private final VerifyOTPResponseCreator delegate;
    private final Fragment fragment;

    public IndicatorColorSpec(Fragment fragment, VerifyOTPResponseCreator delegate) {
        this.delegate = Checks.checkNotNull(delegate);
        this.fragment = Checks.checkNotNull(fragment);
    }

    @Override // app.ui.WaterDisruption
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            // Wrapping it as unchecked lets this method throw without declaring RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onCreate(Bundle bundle) {
        try {
            // The delegate gets a separate Bundle. Its contents return to the caller only through
            // the copy after the call.
            Bundle remoteState = new Bundle();
            BundleUtils.copyBundle(bundle, remoteState);
            Bundle arguments = this.fragment.getArguments();
            // Added only when the fragment has arguments that contain the key. Otherwise the
            // delegate sees the saved state alone.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtils.putParcelable(remoteState, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(remoteState);
            BundleUtils.copyBundle(remoteState, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        IObjectWrapper wrapper;
        try {
            Bundle remoteState = new Bundle();
            BundleUtils.copyBundle(bundle, remoteState);
            // Relax StrictMode while the remote view is created.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // Builds a permit-all policy from the current one, so StrictMode checks do not fire
            // while the delegate creates its view.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                wrapper = this.delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), remoteState);
            } finally {
                // Restores the original policy in finally, so it comes back even when the delegate
                // throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            // Runs only if the delegate returned normally, so a failed call leaves the caller's
            // bundle untouched.
            BundleUtils.copyBundle(remoteState, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The delegate returns the view wrapped, so it is unwrapped and cast back to View.
        return (View) ObjectWrapper.unwrap(wrapper);
    }

    @Override // app.ui.WaterDisruption
    public final void onInflate(Activity activity, Bundle attributes, Bundle savedState) {
        // attributes must not be null. If the key is absent, getParcelable returns null and the
        // delegate receives null options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) attributes.getParcelable("MapOptions");
        try {
            Bundle remoteState = new Bundle();
            // Same copy-in, call, copy-out pattern as onCreate, with the activity wrapped before
            // it is passed to the delegate.
            BundleUtils.copyBundle(savedState, remoteState);
            this.delegate.onInflate(ObjectWrapper.wrap(activity), googleMapOptions, remoteState);
            BundleUtils.copyBundle(remoteState, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle remoteState = new Bundle();
            BundleUtils.copyBundle(bundle, remoteState);
            // The delegate writes its state into the copy, and the next line carries that state
            // into the caller's bundle.
            this.delegate.onSaveInstanceState(remoteState);
            BundleUtils.copyBundle(remoteState, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // app.ui.WaterDisruption
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void registerCallback(MapCallback callback) {
        try {
            // The delegate receives a MapCallbackWrapper built from this adapter and the caller's
            // callback, not the callback itself.
            this.delegate.registerCallback(new MapCallbackWrapper(this, callback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
