/*
 * Parcelable pairing a Status with a ResponsePayload. It is written as a header, a length slot,
 * then the status as field 1 and the payload as field 2. CREATOR supplies the Parcelable.Creator
 * used to rebuild instances.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;

public final class StatusResponse extends ParcelableBase implements StatusHolder {
  public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();
  private final Status status;
  private final ResponsePayload payload;

  public StatusResponse(Status status, ResponsePayload payload) {
    this.status = status;
    this.payload = payload;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Object header, then a size placeholder that is patched once the fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    ParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
    ParcelWriter.writeParcelable(parcel, 2, payload, i, false);
    int end = parcel.dataPosition();
    // Seeks back to the zero placeholder just before start and overwrites it with the byte count
    // of the fields; for example, start 8 and end 60 store 52.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    // Restores the end position so that anything written after this object follows the fields
    // instead of overwriting them.
    parcel.setDataPosition(end);
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
