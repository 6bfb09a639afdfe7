/*
 * Memoizes a string key per HJ reference in a static map. keyOf looks the reference up and, on a
 * miss, computes the string with amN.write and stores it, so later calls for an equal reference
 * reuse it.
 */
package app.ui;

import java.util.Map;
import app.ui.GH;
import app.ui.HJ;
import app.ui.amN;

public final class KeyCache {
    private static final Map<HJ<?>, String> cache;

    static {
        amN platform = amN.AudioAttributesCompatParcelizer;
        cache = amN.AudioAttributesCompatParcelizer();
    }

    public static final String keyOf(HJ<?> kClassRef) {
        GH.IconCompatParcelizer(kClassRef, "");
        String str = (String) cache.get(kClassRef);
        if (str == null) {
            GH.IconCompatParcelizer(kClassRef, "");
            amN platform = amN.AudioAttributesCompatParcelizer;
            str = amN.write(kClassRef);
            cache.put(kClassRef, str);
        }
        return str;
    }
}
