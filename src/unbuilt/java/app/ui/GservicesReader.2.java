/*
 * Reads string settings through a ContentResolver, either one value per key or a batch into a map
 * the caller creates. Both methods throw zzgf when the query returns no cursor, and both close the
 * cursor in a finally block, on early return too.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.Map;

public final class GservicesReader implements getZikaClusters {
    @Override // app.ui.getZikaClusters
    public final String abS_(ContentResolver contentResolver, String str) throws com.google.android.gms.internal.measurement.zzgf {
        // The key goes in as the single selection argument; the value is column 1 of the first
        // row, or null when no row matches.
        Cursor query = contentResolver.query(getAedesClusters.RemoteActionCompatParcelizer, null, null, new String[]{str}, null);
        if (query == null) {
            throw new com.google.android.gms.internal.measurement.zzgf("Failed to connect to GservicesProvider");
        }
        try {
            if (!query.moveToFirst()) {
                return null;
            }
            return query.getString(1);
        } finally {
            query.close();
        }
    }

    @Override // app.ui.getZikaClusters
    public final <T extends Map<String, String>> T abT_(ContentResolver contentResolver, String[] names, MapFactory<T> mapFactory) throws com.google.android.gms.internal.measurement.zzgf {
        Cursor query = contentResolver.query(getAedesClusters.AudioAttributesCompatParcelizer, null, null, names, null);
        if (query == null) {
            throw new com.google.android.gms.internal.measurement.zzgf("Failed to connect to GservicesProvider");
        }
        try {
            // The row count sizes the map; column 0 is the key and column 1 the value, so a
            // repeated key keeps the value from its last row.
            T createMap = mapFactory.createMap(query.getCount());
            while (query.moveToNext()) {
                createMap.put(query.getString(0), query.getString(1));
            }
            return createMap;
        } finally {
            query.close();
        }
    }
}
