/*
 * Keeps HTTP cookies in a concurrent in-memory set mirrored to a SharedPreferences file, with one
 * JSON string per cookie stored under the cookie's key. The constructor loads each string entry
 * back into memory and deletes the entries whose JSON fails to parse. getCookies returns the live
 * cookies that match a URL's host, path and scheme, and purges expired ones from both memory and
 * storage as it goes. saveFromResponse replaces equal cookies in memory and writes each cookie's
 * JSON through one editor, applied once at the end.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class PersistentCookieStore implements CookieStore {
    /**
     * Backed by a ConcurrentHashMap, so getCookies can iterate while other calls add or remove;
     * duplicates are judged by StoredCookie equality.
     */
    private final Set<StoredCookie> cookies;
    private final SharedPreferences preferences;

    public PersistentCookieStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkNotNullExpressionValue(set, "");
        cookies = set;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("cookie_persistance", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
        preferences = sharedPreferences;
        List<String> invalidKeys = new ArrayList<>();
        Map all = preferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "");
        for (Map.Entry entry : ((Map<String, ?>) all).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            String stringValue = null;
            // Values that are not strings are skipped and stay in storage untouched.
            if (value instanceof String) {
                stringValue = (String) value;
            }
            Object storedValue = stringValue;
            if (storedValue != null) {
                try {
                    String json = (String) storedValue;
                    cookies.add(new StoredCookie(json));
                } catch (JSONException e) {
                    Intrinsics.checkNotNullExpressionValue(key, "");
                    invalidKeys.add(key);
                }
            }
        }
        // Entries that could not be parsed are dropped from storage.
        if (!invalidKeys.isEmpty()) {
            SharedPreferences.Editor editor = preferences.edit();
            for (String invalidKey : invalidKeys) {
                editor.remove(invalidKey);
            }
            editor.apply();
        }
    }

    @Override // app.ui.CookieStore
    public final List<Cookie> getCookies(HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "");
        List<StoredCookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (StoredCookie storedCookie : cookies) {
            // A cookie counts as expired only when expiresAt is strictly earlier than now; one
            // expiring at this exact millisecond is still treated as live.
            if (storedCookie.cookie.expiresAt < System.currentTimeMillis()) {
                expired.add(storedCookie);
            } else {
                Cookie cookie = storedCookie.cookie;
                Intrinsics.checkNotNullParameter(httpUrl, "");
                // A host-only cookie needs an exact host match; any other cookie is checked with
                // Cookie.Companion.domainMatch.
                boolean domainMatches = cookie.hostOnly ? Intrinsics.areEqual((Object) httpUrl.host, (Object) cookie.domain) : Cookie.Companion.domainMatch(httpUrl.host, cookie.domain);
                if (domainMatches) {
                    if (Cookie.Companion.pathMatch(httpUrl, cookie.path)) {
                        // A secure cookie is returned only for an HTTPS URL; a non-secure cookie
                        // matches either scheme.
                        if (!cookie.secure || httpUrl.isHttps) {
                            matching.add(storedCookie.cookie);
                        }
                    }
                }
            }
        }
        // Expired cookies are removed from memory and from storage.
        if (!expired.isEmpty()) {
            SharedPreferences.Editor editor = preferences.edit();
            for (StoredCookie expiredCookie : expired) {
                // Removal waits until the loop ends, so the set and storage are both edited in one
                // batch, with a single apply.
                this.cookies.remove(expiredCookie);
                editor.remove(expiredCookie.key());
            }
            editor.apply();
        }
        return matching;
    }

    @Override // app.ui.CookieStore
    public final void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        Intrinsics.checkNotNullParameter(httpUrl, "");
        Intrinsics.checkNotNullParameter(list, "");
        Collection<Cookie> collection = list;
        SharedPreferences.Editor editor = preferences.edit();
        StoredCookie.Companion companion = StoredCookie.Companion;
        // Cookies are converted first, so equality and key() come from StoredCookie.
        for (StoredCookie storedCookie : StoredCookie.Companion.toStoredCookies(collection)) {
            // Removing first lets the newer cookie replace an equal one.
            cookies.remove(storedCookie);
            cookies.add(storedCookie);
            String key = storedCookie.key();
            Map map = new HashMap();
            // Only these seven fields are written to storage.
            map.put("name", storedCookie.cookie.name);
            map.put("value", storedCookie.cookie.value);
            map.put("expiresAt", storedCookie.cookie.expiresAt);
            map.put("domain", storedCookie.cookie.domain);
            map.put("path", storedCookie.cookie.path);
            map.put("secure", storedCookie.cookie.secure);
            map.put("hostOnly", storedCookie.cookie.hostOnly);
            // This JSON string is what the constructor later hands back to the StoredCookie
            // constructor.
            String json = new JSONObject(map).toString();
            Intrinsics.checkNotNullExpressionValue(json, "");
            // Writing under the same key overwrites any earlier entry for it, which mirrors the
            // replacement done in memory.
            editor.putString(key, json);
        }
        editor.apply();
    }
}
