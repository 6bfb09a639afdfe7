/*
 * Client-side binder proxy that turns each service call into a Parcel transaction on the IBinder
 * given to the constructor, tagged with the interface descriptor passed to the base class. Each
 * method takes a fresh request from obtainRequest, writes its arguments in a fixed order and sends
 * it under a numbered transaction code. Calls with no result use transactNoReply. Calls with a
 * result use transactForReply, read the result from the reply and then recycle the reply. The
 * codes and the write order form the wire contract, so the receiving side must read the same
 * fields in the same order for each code.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService
{

    /**
     * Package-private, so code outside package o cannot build this proxy directly.
     */
    MeasurementServiceProxy(IBinder ibinder)
    {
        // The descriptor names the remote interface; a service that expects a different descriptor
        // will not match these calls.
        super(ibinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void notifySpec(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        // Code 4 carries only the spec and returns nothing, so the caller gets no confirmation of
        // the outcome.
        transactNoReply(4, parcel);
    }

    @Override
    public final ServiceResult write(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        // The result is read before the reply is recycled, because a recycled Parcel must not be
        // read again.
        Parcel reply = transactForReply(21, parcel);
        ServiceResult result = ParcelIo.readParcelable(reply, ServiceResult.CREATOR);
        // Recycling returns the reply to the Parcel pool; the returned ServiceResult was already
        // built from it, so it stays usable.
        reply.recycle();
        return result;
    }

    @Override
    public final void write(EventEntry event, AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, event);
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(1, parcel);
    }

    @Override
    public final String read(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        Parcel reply = transactForReply(11, parcel);
        // The reply holds a single string, which may be null if the remote side wrote null.
        String s = reply.readString();
        reply.recycle();
        return s;
    }

    @Override
    public final void sendEvent(EventEntry event, String s, String s1)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, event);
        parcel.writeString(s);
        parcel.writeString(s1);
        transactNoReply(5, parcel);
    }

    @Override
    public final void refreshSpec(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(18, parcel);
    }

    @Override
    public final List<BundleResultItem> fetchBatch(AppSpec spec, Bundle bundle)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        ParcelIo.writeParcelable(parcel, bundle);
        Parcel reply = transactForReply(24, parcel);
        // createTypedArrayList rebuilds each element through BundleResultItem.CREATOR, so the
        // remote side must have written a typed list of the same type.
        ArrayList list = reply.createTypedArrayList(BundleResultItem.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<ValueEntry> write(AppSpec spec, boolean flag)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        // ParcelIo.writeBoolean encodes the flag after the spec, and the receiver reads it in that
        // same position.
        ParcelIo.writeBoolean(parcel, flag);
        Parcel reply = transactForReply(7, parcel);
        // The reply of code 7 is read as a typed list of ValueEntry, the same element type that
        // codes 14 and 15 return.
        ArrayList list = reply.createTypedArrayList(ValueEntry.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void sendRecord(RecordEntry record, AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, record);
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(12, parcel);
    }

    @Override
    public final List<RecordEntry> listRecords(String s, String s1, AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        // The two strings go first and the spec last; swapping them would shift every field the
        // remote side reads for code 16.
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelIo.writeParcelable(parcel, spec);
        Parcel reply = transactForReply(16, parcel);
        ArrayList list = reply.createTypedArrayList(RecordEntry.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<RecordEntry> listRecordsMatching(String s, String s1, String s2)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        // Code 17 takes three plain strings and no spec, unlike code 16, but decodes the same
        // RecordEntry list.
        Parcel reply = transactForReply(17, parcel);
        ArrayList list = reply.createTypedArrayList(RecordEntry.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<ValueEntry> listValues(String s, String s1, boolean flag, AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        ParcelIo.writeBoolean(parcel, flag);
        ParcelIo.writeParcelable(parcel, spec);
        Parcel reply = transactForReply(14, parcel);
        ArrayList list = reply.createTypedArrayList(ValueEntry.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<ValueEntry> listValuesMatching(String s, String s1, String s2, boolean flag)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        // The flag is written last here, while listValues writes the spec after it; each code has
        // its own field order.
        ParcelIo.writeBoolean(parcel, flag);
        Parcel reply = transactForReply(15, parcel);
        ArrayList list = reply.createTypedArrayList(ValueEntry.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void sendBareRecord(RecordEntry record)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, record);
        // Code 13 sends the record alone, while sendRecord sends the record with a spec under code
        // 12.
        transactNoReply(13, parcel);
    }

    @Override
    public final void syncSpec(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(20, parcel);
    }

    @Override
    public final void sendTimestamped(long l, String s, String s1, String s2)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        // The long is written before the three strings, so code 10 expects an 8-byte value first.
        parcel.writeLong(l);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        transactNoReply(10, parcel);
    }

    @Override
    public final void sendBundle(Bundle bundle, AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        // The bundle comes before the spec here, the reverse of fetchBatch, which writes the spec
        // first.
        ParcelIo.writeParcelable(parcel, bundle);
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(19, parcel);
    }

    @Override
    public final void flushSpec(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(26, parcel);
    }

    @Override
    public final void resetSpec(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(6, parcel);
    }

    @Override
    public final void updateSpec(AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(25, parcel);
    }

    @Override
    public final void sendValue(ValueEntry value, AppSpec spec)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, value);
        ParcelIo.writeParcelable(parcel, spec);
        transactNoReply(2, parcel);
    }

    @Override
    public final byte[] encodeEvent(EventEntry event, String s)
        throws RemoteException
    {
        Parcel parcel = obtainRequest();
        ParcelIo.writeParcelable(parcel, event);
        parcel.writeString(s);
        Parcel reply = transactForReply(9, parcel);
        // createByteArray returns the bytes the remote side wrote for code 9, or null if it wrote
        // a null array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }
}
