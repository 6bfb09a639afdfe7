package app.ui;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException;

/**
 * Interceptor for the HTTP request execution.
 */
public interface RequestAuthorizer {
    /**
     * Called with the request before it is sent; it can fail with GoogleAuthIOException.
     */
    void authorize(HttpRequest2 request) throws GoogleAuthIOException;
}
