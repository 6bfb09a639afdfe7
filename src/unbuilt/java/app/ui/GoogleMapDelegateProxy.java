/*
 * Client-side proxy that forwards map delegate calls over Binder to the remote object behind the
 * IGoogleMapDelegate interface. Every method fills a parcel from newDataParcel with its arguments
 * and sends it under a fixed transaction code. Methods with a result call transactWithReply, read
 * the value out of the returned reply and then recycle that reply. Void methods call
 * transactWithoutReply and never see a reply. The remote side reads arguments by position, so the
 * order of writes and the code for each method have to stay as they are.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapDelegateProxy extends MapsBinderProxy implements VolcanoCreator {
    /**
     * Package-private on a final class, so instances are made only within app.ui. The descriptor
     * goes to MapsBinderProxy with the binder and has to equal the interface name the remote side
     * expects.
     */
    GoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override // app.ui.VolcanoCreator
    public final HawkerSource addHawkerSource(HawkerSourceOptions options) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeParcelable(data, options);
        Parcel reply = transactWithReply(35, data);
        HawkerSource hawkerSource = HawkerSourceBinder.asHawkerSource(reply.readStrongBinder());
        reply.recycle();
        return hawkerSource;
    }

    @Override // app.ui.VolcanoCreator
    public final void setFloatValue(float f) throws RemoteException {
        Parcel data = newDataParcel();
        data.writeFloat(f);
        transactWithoutReply(92, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void postWrappedObject(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, iObjectWrapper);
        transactWithoutReply(5, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void postWrappedObjectWithCallback(IObjectWrapper iObjectWrapper, WindPerLocationCompanion windPerLocationCompanion) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, iObjectWrapper);
        ParcelCodec.writeInterface(data, windPerLocationCompanion);
        transactWithoutReply(6, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setWolbachia(Wolbachia wolbachia) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, wolbachia);
        transactWithoutReply(33, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setMapCallback(MapCallback mapCallback) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, mapCallback);
        transactWithoutReply(97, data);
    }

    @Override // app.ui.VolcanoCreator
    public final boolean applyMapRequestOptions(MapRequestOptions options) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeParcelable(data, options);
        Parcel reply = transactWithReply(91, data);
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ui.VolcanoCreator
    public final OverlayDelegate addOverlay(OverlayOptions options) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeParcelable(data, options);
        Parcel reply = transactWithReply(9, data);
        OverlayDelegate overlayDelegate = OverlayDelegateBinder.asOverlayDelegate(reply.readStrongBinder());
        reply.recycle();
        return overlayDelegate;
    }

    @Override // app.ui.VolcanoCreator
    public final void reset() throws RemoteException {
        // The request holds nothing beyond what newDataParcel puts in, so only the transaction
        // code selects the action.
        transactWithoutReply(14, newDataParcel());
    }

    @Override // app.ui.VolcanoCreator
    public final void setInsets(int left, int top, int right, int bottom) throws RemoteException {
        Parcel data = newDataParcel();
        data.writeInt(left);
        data.writeInt(top);
        data.writeInt(right);
        data.writeInt(bottom);
        transactWithoutReply(39, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void applyWrappedObject(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, iObjectWrapper);
        transactWithoutReply(4, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setWaterFrame(WaterFrame waterFrame) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, waterFrame);
        transactWithoutReply(84, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setWaterSource(WaterSource waterSource) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, waterSource);
        transactWithoutReply(28, data);
    }

    @Override // app.ui.VolcanoCreator
    public final CameraPosition getCameraPosition() throws RemoteException {
        Parcel data = newDataParcel();
        Parcel reply = transactWithReply(1, data);
        CameraPosition cameraPosition = (CameraPosition) ParcelCodec.readParcelable(reply, CameraPosition.CREATOR);
        reply.recycle();
        return cameraPosition;
    }

    @Override // app.ui.VolcanoCreator
    public final void setMapListener(MapListener mapListener) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, mapListener);
        transactWithoutReply(42, data);
    }

    @Override // app.ui.VolcanoCreator
    public final VolcanoSource getProjectionDelegate() throws RemoteException {
        Parcel data = newDataParcel();
        Parcel reply = transactWithReply(26, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Stays null when the reply carries no binder.
        VolcanoSource volcanoSource = null;
        if (readStrongBinder != null) {
            // queryLocalInterface returns the object itself when it lives in this process and was
            // registered under the IProjectionDelegate descriptor, which skips a Binder round
            // trip. Any other binder, including one whose local object is not a VolcanoSource, is
            // wrapped in a WaterWagon proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
            if (queryLocalInterface instanceof VolcanoSource) {
                volcanoSource = (VolcanoSource) queryLocalInterface;
            } else {
                volcanoSource = new WaterWagon(readStrongBinder);
            }
        }
        reply.recycle();
        return volcanoSource;
    }

    @Override // app.ui.VolcanoCreator
    public final WolbachiaClusterDelegate addWolbachiaCluster(WolbachiaClusterCreator wolbachiaClusterCreator) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeParcelable(data, wolbachiaClusterCreator);
        Parcel reply = transactWithReply(12, data);
        WolbachiaClusterDelegate clusterDelegate = HazeMap.asWolbachiaClusterDelegate(reply.readStrongBinder());
        reply.recycle();
        return clusterDelegate;
    }

    @Override // app.ui.VolcanoCreator
    public final PolygonDelegate addPolygon(PolygonDelegateOptions options) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeParcelable(data, options);
        Parcel reply = transactWithReply(10, data);
        PolygonDelegate asPolygonDelegate = PolygonDelegateBinder.asPolygonDelegate(reply.readStrongBinder());
        reply.recycle();
        return asPolygonDelegate;
    }

    @Override // app.ui.VolcanoCreator
    public final void setWaterDisruptionSourceCreator(WaterDisruptionSourceCreator waterDisruptionSourceCreator) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, waterDisruptionSourceCreator);
        transactWithoutReply(32, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setWidgetMosquitoData(WidgetMosquitoData widgetMosquitoData, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, widgetMosquitoData);
        ParcelCodec.writeInterface(data, iObjectWrapper);
        transactWithoutReply(38, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setWindSourceCreator(WindSourceCreator windSourceCreator) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, windSourceCreator);
        transactWithoutReply(99, data);
    }

    @Override // app.ui.VolcanoCreator
    public final void setMapObserver(MapObserver mapObserver) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, mapObserver);
        transactWithoutReply(30, data);
    }

    @Override // app.ui.VolcanoCreator
    public final WaterDisruptionSource getUiSettingsDelegate() throws RemoteException {
        Parcel data = newDataParcel();
        Parcel reply = transactWithReply(25, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        WaterDisruptionSource waterDisruptionSource = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            if (queryLocalInterface instanceof WaterDisruptionSource) {
                waterDisruptionSource = (WaterDisruptionSource) queryLocalInterface;
            } else {
                waterDisruptionSource = new UiSettingsDelegateProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return waterDisruptionSource;
    }

    @Override // app.ui.VolcanoCreator
    public final GeocodeInfoDelegate addGeocodeInfo(GeocodeInfoOptions options) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeParcelable(data, options);
        Parcel reply = transactWithReply(11, data);
        GeocodeInfoDelegate geocodeInfoDelegate = GeocodeInfoCreator.asGeocodeInfoDelegate(reply.readStrongBinder());
        reply.recycle();
        return geocodeInfoDelegate;
    }

    @Override // app.ui.VolcanoCreator
    public final void setMapEventHandler(MapEventHandler mapEventHandler) throws RemoteException {
        Parcel data = newDataParcel();
        ParcelCodec.writeInterface(data, mapEventHandler);
        transactWithoutReply(31, data);
    }
}
