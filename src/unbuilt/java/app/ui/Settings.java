/*
 * Immutable set of five values (level, enabled, verbose, count and delay). It serializes itself as
 * a tagged Parcel object through ParcelWriter, and SettingsCreator is registered as the creator
 * that reads it back.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class Settings extends ParcelableBase {
    public static final Parcelable.Creator<Settings> CREATOR = new SettingsCreator();

    public final boolean enabled;
    private final boolean verbose;
    private final int count;
    private final int delay;
    /**
     * Package-visible so that SettingsHolder can compare levels directly.
     */
    final int level;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 1 to 5 follow the constructor's parameter order. All five values are
        // primitives, so every field is always written.
        int start = ParcelWriter.beginHeader(out);

        ParcelWriter.writeInt(out, 1, level);
        ParcelWriter.writeBoolean(out, 2, enabled);
        ParcelWriter.writeBoolean(out, 3, verbose);
        ParcelWriter.writeInt(out, 4, count);
        ParcelWriter.writeInt(out, 5, delay);

        ParcelWriter.finishHeader(out, start);
    }

    public Settings(int level, boolean enabled, boolean verbose, int count, int delay) {
        this.level = level;
        this.enabled = enabled;
        this.verbose = verbose;
        this.count = count;
        this.delay = delay;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    public final int getLevel() {
        return level;
    }

    public final int getCount() {
        return count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getDelay() {
        return delay;
    }
}
