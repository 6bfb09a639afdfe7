/*
 * Holder for a public Cursor field, which both constructors leave null.
 */
package app.ui;

import android.database.Cursor;

public final class Remarks {
   
    public Cursor cursor;

    private Remarks() {}

    public Remarks(CurrentPosition pos) {

    }
}
