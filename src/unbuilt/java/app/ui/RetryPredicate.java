package app.ui;

/**
 * A predicate for deciding whether to retry a request.
 */
public interface RetryPredicate {
    /**
     * Returns true if the given request should be retried.
     */
    boolean shouldRetry(HttpRequest2 request, boolean supportsFailureHandler);
}
