/*
 * Looks up a header value in a two-level map, keyed first by the URI's string form and then by the
 * header key.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;

public final class UriHeaders {
    private final Map<String, Map<String, String>> headers;

    public final String getHeader(Uri uri, String first, String second, String key) {
        // Returns null for a null URI or a URI not in the map, before the key is used.
        if (uri == null) {
            return null;
        }
        Map<String, String> map = headers.get(uri.toString());
        if (map == null) {
            return null;
        }
        // String.valueOf turns a null key into "null", so the inner lookup never uses a null key.
        String valueOf = String.valueOf(key);
        return map.get(valueOf.length() != 0 ? "".concat(valueOf) : new String(""));
    }

    UriHeaders(Map<String, Map<String, String>> headers) {
        this.headers = headers;
    }
}
