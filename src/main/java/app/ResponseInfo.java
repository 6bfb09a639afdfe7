/*
 * Holds a URL, an int and an optional string map, all set only by the constructors; getCode
 * returns the int, and getExtras returns null after the two-argument constructor.
 */
package app;

import java.util.Map;

final class ResponseInfo {
    private Map<String, String> extras;
    private int progress;
    private String url;

    ResponseInfo(String str, int i) {
        this.url = str;
        this.progress = i;
    }

    public final int getCode() {
        return this.progress;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }

    ResponseInfo(String str, Map map, int i) {
        this.url = str;
        this.extras = map;
        this.progress = i;
    }
}
