/*
 * Operations on a map field value held as Object: view it as a Map, convert it between mutable and
 * immutable forms, merge two values, read its entry metadata and compute its serialized size.
 */
package app.ui;

import java.util.Map;

interface RainRadarFrame {
    Map<?, ?> asMutableMap(Object obj);

    Object toImmutable(Object obj);

    int getSerializedSize(int i, Object obj, Object obj2);

    Map<?, ?> asMap(Object obj);

    RainLightningCombined<?, ?> getMetadata(Object obj);

    Object newMapField(Object obj);

    Object merge(Object obj, Object obj2);

    boolean isImmutable(Object obj);
}
