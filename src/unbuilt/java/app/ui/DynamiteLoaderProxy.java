/*
 * Binder client for the dynamite loader descriptor. Each method writes its arguments into a parcel
 * from obtainParcel in a fixed order, sends it with its own transaction code through
 * transactAndRead, reads one result and recycles the reply. A result is either an int or a strong
 * binder wrapped as an IObjectWrapper. Booleans are sent as int 1 or 0, and the argument order and
 * codes must match what the service expects.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends DynamiteBaseProxy implements IInterface {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 3: sends the wrapper, the string and the flag, and returns the int the service writes
     * back.
     */
    public final int queryVersion(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel request = obtainParcel();
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(z ? 1 : 0);
        Parcel reply = transactAndRead(3, request);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel request = obtainParcel();
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(i);
        Parcel reply = transactAndRead(4, request);
        // asInterface wraps the returned binder as an IObjectWrapper; a null binder gives null.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Code 7: the same three leading fields as queryVersion, followed by the long.
     */
    public final IObjectWrapper loadModuleAsync(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel request = obtainParcel();
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(z ? 1 : 0);
        request.writeLong(j);
        Parcel reply = transactAndRead(7, request);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final int getApiVersion() throws RemoteException {
        // Code 6 sends the request parcel with no arguments added, and reads back one int.
        Parcel reply = transactAndRead(6, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Same argument layout as queryVersion, but with transaction code 5.
     */
    public final int queryVersionForce(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel request = obtainParcel();
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(z ? 1 : 0);
        Parcel reply = transactAndRead(5, request);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Same argument layout as loadModule (wrapper, string, int), but with transaction code 2.
     */
    public final IObjectWrapper loadModuleFallback(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel request = obtainParcel();
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(i);
        Parcel reply = transactAndRead(2, request);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Code 8: the loadModule layout followed by a second wrapper, which is written last.
     */
    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel request = obtainParcel();
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper);
        request.writeString(str);
        request.writeInt(i);
        DynamiteParcels.writeStrongInterface(request, iObjectWrapper2);
        Parcel reply = transactAndRead(8, request);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
