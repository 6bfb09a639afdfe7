package app.ui;

/**
 * Maps a Play services Status to an Exception. Implementations choose the exception type.
 */
public interface StatusExceptionMapper
{

    /**
     * Returns the {@link Exception} the given status maps to.
     */
    Exception toException(com.google.android.gms.common.api.Status status);

}
