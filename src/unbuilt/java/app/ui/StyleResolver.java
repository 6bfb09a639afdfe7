/*
 * Combines a cue's inline style with the styles named by its ids, looked up in the map, and
 * returns the combined style.
 */
package app.ui;

import java.util.Map;

final class StyleResolver {
    public static CueStyle mergeWith(CueStyle style, String[] strArr, Map<String, CueStyle> map) {
        // Without an inline style: null ids give null, one id returns the mapped style itself
        // (null if unmapped), and several ids are merged into a fresh CueStyle in array order.
        if (style == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                CueStyle merged = new CueStyle();
                for (String str : strArr) {
                    merged.inherit(map.get(str));
                }
                return merged;
            }
            // Reached only for an empty id array, so this returns null.
            return style;
        } else if (strArr != null && strArr.length == 1) {
            // With an inline style, a single id uses the value inherit returns, while several ids
            // are inherited into the inline style one by one and that same object is returned.
            return style.inherit(map.get(strArr[0]));
        } else {
            if (strArr == null || strArr.length <= 1) {
                return style;
            }
            for (String str2 : strArr) {
                style.inherit(map.get(str2));
            }
            return style;
        }
    }
}
