/*
 * Maps a Status to an exception, returning the resolvable kind only when the status has the field
 * checked below set.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionFactory implements ExceptionMapper {
    @Override
    public final Exception toException(Status status) {
        // A non-null AudioAttributesImplApi21Parcelizer gives a ResolvableApiException; null gives
        // a plain ApiException.
        return status.AudioAttributesImplApi21Parcelizer != null ? new ResolvableApiException(status) : new ApiException(status);
    }
}
