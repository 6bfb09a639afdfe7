package app.ui;

import com.google.android.gms.maps.model.CameraPosition;

public class MapStateHolder extends StateHolderBase {
    /**
     * Null until assigned, so readers must handle a missing camera position.
     */
    public CameraPosition cameraPosition;
}
