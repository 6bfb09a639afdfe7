/*
 * Hosts a map inside a Fragment by passing lifecycle callbacks to a FragmentDelegate built around
 * this fragment. destroyView, destroy, pause, stop and lowMemory reach the delegate before super,
 * while resume and start reach it after super. onInflate turns XML attributes into a
 * GoogleMapOptions, stores it under "MapOptions" and hands it to the delegate. State saving and
 * inflation run with StrictMode thread checks relaxed, and getMapAsync accepts callbacks only on
 * the main thread.
 */
package app.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class UserProfileCompanion extends Fragment {
    /**
     * Created with this fragment; every delegate call below goes to this single instance.
     */
    private final FragmentDelegate delegate = new FragmentDelegate(this);

    /**
     * The delegate releases its view before the superclass handling runs.
     */
    @Override
    public void AudioAttributesImplApi26Parcelizer() {
        delegate.destroyView();
        super.AudioAttributesImplApi26Parcelizer();
    }

    /**
     * delegate.destroy runs first, so the delegate is gone before super finishes.
     */
    @Override
    public void MediaBrowserCompatMediaItem() {
        delegate.destroy();
        super.MediaBrowserCompatMediaItem();
    }

    /**
     * Super runs first, and only then does the delegate resume.
     */
    @Override
    public void RatingCompat() {
        super.RatingCompat();
        delegate.resume();
    }

    @Override
    public void aAW_(Bundle bundle) {
        // Saves the current thread policy and installs a permit-all copy of it. The saved policy
        // is restored in finally, so the relaxed policy does not outlast this call even if super
        // or the delegate throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build();
        StrictMode.setThreadPolicy(build);
        try {
            super.aAW_(bundle);
            delegate.onSaveState(bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void aBO_(Bundle bundle) {
        // Sets this class's loader on the incoming bundle before anything reads it, so classes
        // from that loader can be unmarshalled. A null bundle or null loader skips this step, and
        // super still runs.
        ClassLoader classLoader = UserProfileCompanion.class.getClassLoader();
        if (!(bundle == null || classLoader == null)) {
            bundle.setClassLoader(classLoader);
        }
        super.aBO_(bundle);
        delegate.onSaveInstanceState(bundle);
    }

    @Override
    public void acu_(Bundle bundle) {
        // Same loader setup as above, with no delegate call after super.
        ClassLoader classLoader = UserProfileCompanion.class.getClassLoader();
        if (!(bundle == null || classLoader == null)) {
            bundle.setClassLoader(classLoader);
        }
        super.acu_(bundle);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        GoogleMapOptions googleMapOptions;
        LatLngBounds latLngBounds;
        CameraPosition cameraPosition;
        // Same relax-and-restore of the thread policy as in aAW_, covering super, attribute
        // parsing and the delegate call.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build();
        StrictMode.setThreadPolicy(build);
        try {
            super.onInflate(activity, attributeSet, bundle);
            // The delegate gets the activity here as well as in onAttach, so it has one whichever
            // of the two runs first.
            FragmentDelegate.setActivity(this.delegate, activity);
            // With no activity or attribute set, nothing can be read, so the options stay null and
            // null is still stored under "MapOptions".
            if (activity == null || attributeSet == null) {
                googleMapOptions = null;
            } else {
                // Each option below is set only when hasValue reports its index in MAP_ATTRS, so
                // an absent attribute leaves that GoogleMapOptions field untouched.
                TypedArray obtainAttributes = activity.getResources().obtainAttributes(attributeSet, Verification.Attrs.MAP_ATTRS);
                googleMapOptions = new GoogleMapOptions();
                if (obtainAttributes.hasValue(15)) {
                    googleMapOptions.RemoteActionCompatParcelizer = obtainAttributes.getInt(15, -1);
                }
                if (obtainAttributes.hasValue(25)) {
                    googleMapOptions.write = Boolean.valueOf(obtainAttributes.getBoolean(25, false));
                }
                if (obtainAttributes.hasValue(24)) {
                    googleMapOptions.AudioAttributesCompatParcelizer = Boolean.valueOf(obtainAttributes.getBoolean(24, false));
                }
                if (obtainAttributes.hasValue(16)) {
                    googleMapOptions.MediaBrowserCompatItemReceiver = Boolean.valueOf(obtainAttributes.getBoolean(16, true));
                }
                if (obtainAttributes.hasValue(18)) {
                    googleMapOptions.MediaDescriptionCompat = Boolean.valueOf(obtainAttributes.getBoolean(18, true));
                }
                if (obtainAttributes.hasValue(20)) {
                    googleMapOptions.MediaSessionCompatResultReceiverWrapper = Boolean.valueOf(obtainAttributes.getBoolean(20, true));
                }
                if (obtainAttributes.hasValue(19)) {
                    googleMapOptions.AudioAttributesImplApi26Parcelizer = Boolean.valueOf(obtainAttributes.getBoolean(19, true));
                }
                if (obtainAttributes.hasValue(21)) {
                    googleMapOptions.AudioAttributesImplApi21Parcelizer = Boolean.valueOf(obtainAttributes.getBoolean(21, true));
                }
                if (obtainAttributes.hasValue(23)) {
                    googleMapOptions.AudioAttributesImplBaseParcelizer = Boolean.valueOf(obtainAttributes.getBoolean(23, true));
                }
                if (obtainAttributes.hasValue(22)) {
                    googleMapOptions.MediaBrowserCompatCustomActionResultReceiver = Boolean.valueOf(obtainAttributes.getBoolean(22, true));
                }
                if (obtainAttributes.hasValue(13)) {
                    googleMapOptions.MediaMetadataCompat = Boolean.valueOf(obtainAttributes.getBoolean(13, false));
                }
                if (obtainAttributes.hasValue(17)) {
                    googleMapOptions.RatingCompat = Boolean.valueOf(obtainAttributes.getBoolean(17, true));
                }
                if (obtainAttributes.hasValue(0)) {
                    googleMapOptions.MediaBrowserCompatMediaItem = Boolean.valueOf(obtainAttributes.getBoolean(0, false));
                }
                if (obtainAttributes.hasValue(4)) {
                    googleMapOptions.MediaBrowserCompatSearchResultReceiver = Float.valueOf(obtainAttributes.getFloat(4, Float.NEGATIVE_INFINITY));
                }
                if (obtainAttributes.hasValue(3)) {
                    googleMapOptions.MediaSessionCompatQueueItem = Float.valueOf(obtainAttributes.getFloat(3, Float.POSITIVE_INFINITY));
                }
                if (obtainAttributes.hasValue(1)) {
                    googleMapOptions.ParcelableVolumeInfo = Integer.valueOf(obtainAttributes.getColor(1, GoogleMapOptions.IconCompatParcelizer.intValue()));
                }
                if (obtainAttributes.hasValue(14)) {
                    // A missing or empty string is ignored, so MediaSessionCompatToken is only
                    // ever given non-empty text.
                    String string = obtainAttributes.getString(14);
                    if (!(string == null || string.isEmpty())) {
                        googleMapOptions.MediaSessionCompatToken = string;
                    }
                }
                if (activity == null || attributeSet == null) {
                    latLngBounds = null;
                } else {
                    // Bounds come from a second TypedArray over the same attributes, recycled as
                    // soon as four floats are read. If any of indexes 11, 12, 9 or 10 is absent,
                    // the bounds are null rather than partly filled.
                    TypedArray obtainAttributes2 = activity.getResources().obtainAttributes(attributeSet, Verification.Attrs.MAP_ATTRS);
                    Float valueOf = obtainAttributes2.hasValue(11) ? Float.valueOf(obtainAttributes2.getFloat(11, 0.0f)) : null;
                    Float valueOf2 = obtainAttributes2.hasValue(12) ? Float.valueOf(obtainAttributes2.getFloat(12, 0.0f)) : null;
                    Float valueOf3 = obtainAttributes2.hasValue(9) ? Float.valueOf(obtainAttributes2.getFloat(9, 0.0f)) : null;
                    Float valueOf4 = obtainAttributes2.hasValue(10) ? Float.valueOf(obtainAttributes2.getFloat(10, 0.0f)) : null;
                    obtainAttributes2.recycle();
                    if (valueOf == null || valueOf2 == null || valueOf3 == null || valueOf4 == null) {
                        latLngBounds = null;
                    } else {
                        // The first corner is built from indexes 11 and 12 and the second from 9
                        // and 10, each pair passed to LatLng in that order.
                        LatLng latLng = new LatLng(valueOf.floatValue(), valueOf2.floatValue());
                        LatLng latLng2 = new LatLng(valueOf3.floatValue(), valueOf4.floatValue());
                        latLngBounds = new LatLngBounds(latLng, latLng2);
                    }
                }
                googleMapOptions.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = latLngBounds;
                if (!(activity == null || attributeSet == null)) {
                    TypedArray obtainAttributes3 = activity.getResources().obtainAttributes(attributeSet, Verification.Attrs.MAP_ATTRS);
                    // A third TypedArray supplies the camera target, and a missing index 5 or 6
                    // reads as 0.0. So a CameraPosition is always produced here; with neither set,
                    // the target is LatLng(0.0, 0.0).
                    float f2 = obtainAttributes3.hasValue(5) ? obtainAttributes3.getFloat(5, 0.0f) : 0.0f;
                    float f3 = obtainAttributes3.hasValue(6) ? obtainAttributes3.getFloat(6, 0.0f) : 0.0f;
                    LatLng latLng3 = new LatLng(f2, f3);
                    CameraPosition.write builder = new CameraPosition.write();
                    builder.write = latLng3;
                    if (obtainAttributes3.hasValue(8)) {
                        builder.IconCompatParcelizer = obtainAttributes3.getFloat(8, 0.0f);
                    }
                    if (obtainAttributes3.hasValue(2)) {
                        builder.AudioAttributesCompatParcelizer = obtainAttributes3.getFloat(2, 0.0f);
                    }
                    if (obtainAttributes3.hasValue(7)) {
                        builder.RemoteActionCompatParcelizer = obtainAttributes3.getFloat(7, 0.0f);
                    }
                    obtainAttributes3.recycle();
                    // The optional floats from indexes 8, 7 and 2 are passed in that order after
                    // the target; any not present keep the builder's own values.
                    cameraPosition = new CameraPosition(builder.write, builder.IconCompatParcelizer, builder.RemoteActionCompatParcelizer, builder.AudioAttributesCompatParcelizer);
                } else {
                    cameraPosition = null;
                }
                googleMapOptions.read = cameraPosition;
                // The first TypedArray is recycled only after the bounds and camera reads, each of
                // which opened its own array.
                obtainAttributes.recycle();
            }
            // The options reach the delegate in a fresh Bundle under "MapOptions", separate from
            // the saved-state bundle passed alongside it.
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("MapOptions", googleMapOptions);
            this.delegate.onInflate(activity, bundle2, bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void acz_(Bundle bundle) {
        super.acz_(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.delegate.createView(layoutInflater, viewGroup, bundle);
        // Marking the view clickable makes it consume touches, so taps do not fall through to
        // views behind it; the delegate's view is assumed non-null.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onLowMemory() {
        // The delegate hears of low memory before the superclass does.
        this.delegate.lowMemory();
        super.onLowMemory();
    }

    @Override
    public void setOnMenuItemClickListener() {
        super.setOnMenuItemClickListener();
        // The delegate starts only after super has run.
        this.delegate.start();
    }

    @Override
    public void setUiOptions() {
        this.delegate.pause();
        super.setUiOptions();
    }

    @Override
    public void setWindowTitle() {
        // The delegate stops before super, in the same delegate-first order as pause and destroy.
        this.delegate.stop();
        super.setWindowTitle();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Gives the delegate the activity after super attaches; onInflate does the same.
        FragmentDelegate.setActivity(this.delegate, activity);
    }

    public final void getMapAsync(MapReadyCallback mapReadyCallback) {
        // A call from any other thread throws IllegalStateException before the delegate ever sees
        // the callback.
        if (!BeachWaterAdvisorySourceCreator.isMainThread()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        this.delegate.getMapAsync(mapReadyCallback);
    }
}
