/*
 * Reads a versioned item stored under a key as a nested Bundle whose entry "a" holds a ParcelImpl.
 * Returns null when the key is missing or when any step fails.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public class ParcelBundles {
    public static <T extends VersionedItem> T getParcelableValue(Bundle bundle, String key) {
        try {
            Bundle innerBundle = (Bundle) bundle.getParcelable(key);
            if (innerBundle == null) {
                return null;
            }
            // The class loader is set before unparcelling so that the inner Bundle can instantiate
            // ParcelImpl.
            innerBundle.setClassLoader(ParcelBundles.class.getClassLoader());
            Parcelable parcelable = innerBundle.getParcelable("a");
            if (parcelable instanceof ParcelImpl) {
                return (T) ((ParcelImpl) parcelable).read;
            }
            throw new IllegalArgumentException("Invalid parcel");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private ParcelBundles() {
    }
}
