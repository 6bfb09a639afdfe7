/*
 * Generic operations over T snapshots: obtain, remove and replace them, write byte data with
 * camera and output ids and a callback, and look them up.
 */
package app.ui;

import com.google.android.gms.internal.auth.zzew;

import app.ui.setAirQuality;

interface Store<T> {
    T obtain();

    void remove(T snapshot);

    void replace(T old, T new_);

    void write(T snapshot, byte[] data, int cameraId, int outputId, setAirQuality callback)
        throws zzew;

    boolean matches(T snapshot, T other);

    int indexOf(T snapshot);

    boolean contains(T snapshot);
}
