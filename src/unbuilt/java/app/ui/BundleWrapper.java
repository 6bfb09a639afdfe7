/*
 * Wraps a Bundle as a safe-parcelable, iterable value. It parcels a copy of the bundle as field 2
 * and offers typed lookups by key. toBundle hands out copies, while unwrapBundle returns the
 * wrapped instance itself.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class BundleWrapper extends SafeParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();
    private final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleWrapperIterator(this);
    }

    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Bundle.getDouble yields 0.0 when the key is absent, so a missing key gives a boxed 0.0, not
     * null; getLong likewise gives 0.
     */
    final Double getDouble(String key) {
        return this.bundle.getDouble(key);
    }

    final Long getLong(String key) {
        return this.bundle.getLong(key);
    }

    final Object getValue(String key) {
        return this.bundle.get(key);
    }

    final String getString(String key) {
        return this.bundle.getString(key);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * Gives package callers the live bundle, so changes made through it show in this wrapper.
     */
    static Bundle unwrapBundle(BundleWrapper wrapper) {
        return wrapper.bundle;
    }
}
