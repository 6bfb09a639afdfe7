/*
 * Single callback that delivers a string, an int, a Throwable, a byte array and a string-to-list
 * map together.
 */
package app.ui;

import java.util.List;
import java.util.Map;

interface ResponseCallback {
    void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map);
}
