package o;

import android.database.Cursor;

public final class FirstLongReader implements Permission.Reader
{
    // Returns the first column of the next row as a long, or 0 when there is no row
    @Override
    public final Object read(final Object o) {
        final Cursor cursor = (Cursor)o;
        // Each call advances the cursor one row, so repeated calls read successive rows.
        if (cursor.moveToNext()) {
            return cursor.getLong(0);
        }
        return 0L;
    }
}
