/*
 * Bundles a response's name, status, error, body and headers with a callback, so the result can be
 * delivered later by whatever thread runs it; run passes all five to the callback's write in that
 * order.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import app.ui.component15;
import app.ui.setSystemGestureExclusionRects;

final class ResponseCallbackRunnable implements Runnable {
    private final String name;
    private final Map<String, List<String>> headers;
    private final int status;
    private final byte[] body;
    private final setSystemGestureExclusionRects callback;
    private final Throwable error;

    ResponseCallbackRunnable(String name, setSystemGestureExclusionRects callback, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // Only the callback goes through component15.IconCompatParcelizer; the other values are
        // stored as given.
        component15.IconCompatParcelizer(callback);
        this.callback = callback;
        this.status = status;
        this.error = error;
        this.body = body;
        this.name = name;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.callback.write(this.name, this.status, this.error, this.body, this.headers);
    }
}
