/*
 * Forwards each network response to EventLoggingService.handleResponse, tagged with the string
 * given at construction.
 */
package o;

import java.util.List;
import java.util.Map;

final class LoggingResponseCallback implements ResponseCallback {
    private final String tag;
    private final EventLoggingService listener;

    LoggingResponseCallback(EventLoggingService service, String str) {
        this.tag = str;
        this.listener = service;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        // The status code, error and body are passed on, with a fixed leading true; the first
        // argument and the header map are not used.
        this.listener.handleResponse(true, i, th, bArr, this.tag);
    }
}
