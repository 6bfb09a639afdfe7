/*
 * Wraps a SQLiteDatabase as a Permission.Producer whose produce call begins a transaction on it
 * and returns null.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class BeginTransactionCallable implements Permission.Producer {
  private SQLiteDatabase database;

  public BeginTransactionCallable(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public final Object produce() {
    database.beginTransaction();
    return null;
  }
}
