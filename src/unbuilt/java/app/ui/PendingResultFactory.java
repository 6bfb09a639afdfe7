/*
 * Static helpers that wrap a result the caller already has in a pending-result object. Each builds
 * a BasePendingResult subclass, passes the given result to its read method and returns it. The
 * optional variant is additionally wrapped in OptionalApiResultImpl.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public final class PendingResultFactory {
    public static <R extends ApiResult> PendingApiResult<R> immediateFailedResult(R result, ApiClient client) {
        // The double negation reduces to throwing when the status code is 0 or below, so a code of
        // 7 passes and a code of 0 throws.
        if (!((result.getStatus().code <= 0) ^ true)) {
            throw new IllegalArgumentException("Status code must not be SUCCESS");
        }
        com.google.android.gms.common.api.internal.BasePendingResult pending = new AlertCompanion(null, result);
        pending.read(result);
        return pending;
    }

    public static <R extends ApiResult> OptionalApiResult<R> immediatePendingResult(R result, ApiClient client) {
        // A null result fails with an explicit message before any holder is built.
        if (result == null) {
            throw new NullPointerException("Result must not be null");
        }
        com.google.android.gms.common.api.internal.BasePendingResult pending = new AlertCreator(client);
        pending.read(result);
        return new OptionalApiResultImpl(pending);
    }

    public static PendingApiResult<Status> immediateStatusResult(Status status, ApiClient client) {
        if (status == null) {
            throw new NullPointerException("Result must not be null");
        }
        com.google.android.gms.common.api.internal.BasePendingResult pending = new StatusResultHolder(client);
        pending.read((ApiResult) status);
        return pending;
    }
}
