/*
 * ViewModel that holds a map camera position, which is null until something assigns it.
 */
package app.ui;

import com.google.android.gms.maps.model.CameraPosition;

public class MapStateHolder extends androidx.lifecycle.ViewModel {
    public CameraPosition cameraPosition;
}
