/*
 * Carries a name, four booleans and an Android Context through a Parcel. The constructor receives
 * the Context as an IBinder and unwraps it through ObjectWrapper. writeToParcel wraps it back into
 * a binder and writes every value under numbered field ids inside a header.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextRequest extends AbstractParcelable {
    public static final Parcelable.Creator<ContextRequest> CREATOR = new SourceParcelCreator();

    private final String name;
    private final boolean enabled;
    private final boolean writable;
    private final Context context;
    private final boolean readable;
    private final boolean locked;

    /**
     * Package-private; the parameter order matches field ids 1 to 6 as written in writeToParcel.
     */
    ContextRequest(String name, boolean enabled, boolean writable, IBinder context, boolean readable, boolean locked) {
        this.name = name;
        this.enabled = enabled;
        this.writable = writable;
        this.context = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(context));
        this.readable = readable;
        this.locked = locked;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to finishHeader, so every field write must sit between
        // these two calls.
        int beginHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, this.name, false);
        ParcelWriter.writeBoolean(dest, 2, this.enabled);
        ParcelWriter.writeBoolean(dest, 3, this.writable);
        // Field 4 carries the Context as a binder, mirroring the unwrap done in the constructor.
        ParcelWriter.writeBinder(dest, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        ParcelWriter.writeBoolean(dest, 5, this.readable);
        ParcelWriter.writeBoolean(dest, 6, this.locked);
        ParcelWriter.finishHeader(dest, beginHeader);
    }

}
