/*
 * Abstraction over a SQL database connection. It covers statement preparation, raw and structured
 * queries, transactions, versioning, attached databases and state checks such as open or
 * read-only. Closing it comes from Closeable.
 */
package o;

import android.database.Cursor;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {
   CompiledStatement prepare(String sql);

   void execute(String sql);

   void execute(String sql, Object[] bindArgs);

   Cursor rawQuery(String queryString);

   Cursor query(SqlQuery query);

   void beginTransaction();

   void endTransaction();

   void clearCache();

   void setVersion(int version);

   boolean isReady();

   List<Pair<String, String>> getAttachedDatabases();

   boolean isReadOnly();

   String getPath();

   void commit();

   boolean isOpen();
}
