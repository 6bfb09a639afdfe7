/*
 * Replaces the texture held by an OrgJsonSerializer. It stores the new texture, wraps it in a new
 * Surface, hands that surface to the serializer's listener if there is one, and only then releases
 * the old texture and surface.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceUpdater implements Runnable {

    private OrgJsonSerializer serializer;

    private SurfaceTexture texture;

    public SurfaceUpdater(OrgJsonSerializer serializer, SurfaceTexture texture) {
        this.serializer = serializer;
        this.texture = texture;
    }

    @Override
    public final void run() {
        // The old objects must be captured before the fields are overwritten, or they could not be
        // released.
        SurfaceTexture oldTexture = this.serializer.IconCompatParcelizer;
        Surface oldSurface = this.serializer.RemoteActionCompatParcelizer;
        this.serializer.IconCompatParcelizer = this.texture;
        Surface surface = new Surface(this.texture);
        this.serializer.RemoteActionCompatParcelizer = surface;
        getComponents.AudioAttributesCompatParcelizer listener = this.serializer.AudioAttributesCompatParcelizer;
        if (listener != null) {
            // The listener receives the new surface while the old one is still unreleased.
            listener.RQ_(surface);
        }
        // The previous texture and surface are released only after the new ones are in place.
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }
}
