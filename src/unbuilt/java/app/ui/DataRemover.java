/*
 * Asynchronous removal that takes a context, device UUID and access scope, and completes with no
 * value.
 */
package app.ui;

import android.content.Context;

import java.util.UUID;

public interface DataRemover {
    FutureResult<Void> remove(
            Context context, UUID deviceId, AccessScope scope);
}
