/*
 * Immutable holder of six booleans written to a Parcel in a length-prefixed layout. The layout is
 * an object header int and a placeholder length, then for each flag in fixed order a header int
 * and a 1 or 0, with the length filled in at the end. Reading goes through the CREATOR instance.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlags extends SafeParcelableBase {
  public BooleanFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
      boolean flag6) {
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.flag6 = flag6;
  }

  private final boolean flag1;

  private final boolean flag2;

  private final boolean flag3;

  private final boolean flag4;

  private final boolean flag5;

  private final boolean flag6;
  public static final Parcelable.Creator<BooleanFlags> CREATOR = new BooleanFlagsCreator();

  public void writeToParcel(Parcel out, int flags) {
    // Object header; its length is filled in once all fields are written.
    out.writeInt(-45243);
    out.writeInt(0);
    // start is the first byte after the placeholder, so the stored length counts only the field
    // data.
    int start = out.dataPosition();
    boolean primitive = flag1;
    out.writeInt(0x40001);
    out.writeInt(primitive ? 1 : 0);
    primitive = flag2;
    out.writeInt(0x40002);
    out.writeInt(primitive ? 1 : 0);
    primitive = flag3;
    out.writeInt(0x40003);
    out.writeInt(primitive ? 1 : 0);
    primitive = flag4;
    out.writeInt(0x40004);
    out.writeInt(primitive ? 1 : 0);
    primitive = flag5;
    out.writeInt(0x40005);
    out.writeInt(primitive ? 1 : 0);
    primitive = flag6;
    out.writeInt(0x40006);
    out.writeInt(primitive ? 1 : 0);
    int end = out.dataPosition();
    // Step back four bytes onto the placeholder; twelve ints of four bytes each make end minus
    // start equal 48.
    out.setDataPosition(start - 4);
    out.writeInt(end - start);
    // Restore the position to end so later writes follow this object rather than overwrite it.
    out.setDataPosition(end);
  }
}
