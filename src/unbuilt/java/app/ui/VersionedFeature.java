/*
 * Parcelable feature identified by a name and a version. There are two version fields: versionCode
 * is used unless it is -1, in which case legacyVersion is used. equals, hashCode, toString,
 * getVersion and writeToParcel all apply that rule, so equal objects hash alike. writeToParcel
 * writes a length-prefixed object holding the optional name, the legacy version and the effective
 * version, back-filling each length once its content is written.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedFeature extends ParcelableBase {

    public static final Parcelable.Creator<VersionedFeature> CREATOR = new FeaturesCreator();

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VersionedFeature)) return false;
        VersionedFeature feature = (VersionedFeature) other;
        // Names match when both are null or both are equal strings.
        if (!(name != null && name.equals(feature.name))
                && !(name == null && feature.name == null)) return false;
        // Example: VersionedFeature("a", 7, -1L) equals VersionedFeature("a", 7L), since both
        // effective versions are 7.
        long a = versionCode == -1L ? legacyVersion : versionCode;
        long b = feature.versionCode == -1L ? feature.legacyVersion : feature.versionCode;
        return a == b;
    }

    @Override
    public final int hashCode() {
        // Hashes the effective version rather than the raw fields, matching equals.
        return java.util.Arrays.hashCode(
                new Object[]{name, Long.valueOf(versionCode == -1L ? legacyVersion : versionCode)});
    }

    @Override
    public final String toString() {
        ObjectHelpers.ToStringHelper helper =
                new ObjectHelpers.ToStringHelper(this);
        helper.add("name", name);
        helper.add("version",
                versionCode == -1L ? (long) legacyVersion : versionCode);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Headers keep the field id in the low 16 bits and the size in the high bits (0xFFFF: size follows)
        parcel.writeInt(-45243);
        // Placeholder length, overwritten at the end once the object's size is known.
        parcel.writeInt(0);
        int outerStart = parcel.dataPosition();
        int tokenStart;

        if (name != null) {
            // The name field is written only when name is non-null, with its length back-filled
            // the same way.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            tokenStart = parcel.dataPosition();
            parcel.writeString(name);
            int tokenEnd = parcel.dataPosition();
            // Steps back over the 4-byte placeholder written just before tokenStart.
            parcel.setDataPosition(tokenStart - 4);
            parcel.writeInt(tokenEnd - tokenStart);
            parcel.setDataPosition(tokenEnd);
        }

        parcel.writeInt(262146);
        parcel.writeInt(legacyVersion);

        // The effective version is written, so a -1 versionCode is replaced by legacyVersion.
        long g = versionCode == -1L ? legacyVersion : versionCode;
        parcel.writeInt(524291);
        parcel.writeLong(g);

        tokenStart = parcel.dataPosition();
        // Back-fills the outer length as the byte count after the placeholder, then restores the
        // position so later writes append.
        parcel.setDataPosition(outerStart - 4);
        parcel.writeInt(tokenStart - outerStart);
        parcel.setDataPosition(tokenStart);
    }

    public VersionedFeature(String name, int legacyVersion, long versionCode) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = versionCode;
    }

    /**
     * legacyVersion becomes -1, so getVersion returns version, and still -1 when version itself is
     * -1.
     */
    public VersionedFeature(String name, long version) {
        this.name = name;
        this.versionCode = version;
        legacyVersion = -1;
    }

    public final long getVersion() {
        return versionCode == -1L ? legacyVersion : versionCode;
    }

    public final String getName() {
        return name;
    }

    private final String name;

    @Deprecated
    private final int legacyVersion;

    private final long versionCode;
}
