/*
 * A pending result tied to an API client; its failed result is the given Status itself, returned
 * unchanged.
 */
package app.ui;

public final class StatusPendingResult extends com.google.android.gms.common.api.internal.BasePendingResult<ApiResult>
{
    @Override
    public final ApiResult createFailedResult(com.google.android.gms.common.api.Status status)
    {
        return status;
    }

    public StatusPendingResult(ApiClient client)
    {
        super(client);
    }
}
