/*
 * Marker interface for Parcelable types in this package; it adds no methods of its own.
 */
package app.ui;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
