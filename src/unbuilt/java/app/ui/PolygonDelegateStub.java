/*
 * Base for local polygon delegate implementations, plus a static helper that turns a binder into a
 * PolygonDelegate.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends BaseStub implements PolygonDelegate {
    protected PolygonDelegateStub() {
        super(null);
    }

    public static PolygonDelegate asPolygonDelegate(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        // A binder from this process returns its local object directly; otherwise calls go through
        // a PolygonDelegateProxy.
        return queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new PolygonDelegateProxy(iBinder);
    }
}
