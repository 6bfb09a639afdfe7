/*
 * A database step that runs a query for last_metrics_upload_ms on the first global_log_event_state
 * row. It passes the cursor to Permission.readCursor with an UploadStateMapper, which is built
 * from the time given to the constructor, and casts the result to MetricsUploadState.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsUploadReader implements Permission.DatabaseFunction {
    private long lastUploadMs;

    @Override
    public final Object apply(Object obj) {
        return (MetricsUploadState) Permission.readCursor(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new UploadStateMapper(this.lastUploadMs));
    }

    public LastMetricsUploadReader(long j) {
        this.lastUploadMs = j;
    }
}
