/*
 * Holds shared statistics state in public fields: a set of tags, accumulators looked up by name
 * and a dirty flag, plus a private comparator for ranking name-value pairs.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StatsRegistry {
    public final Set<Tag> tags = new CompactSet();
    public final Map<String, StatAccumulator> byName = new HashMap();
    // Orders pairs by their float value, largest first.
    private final Comparator<ValuePair<String, Float>> comparator = new Comparator() {
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            ValuePair pair = (ValuePair) obj;
            ValuePair pair2 = (ValuePair) obj2;
            float floatValue = ((Float) pair.second).floatValue();
            float floatValue2 = ((Float) pair2.second).floatValue();
            // If either value is NaN both tests fail and the pair counts as equal; 0.8 against 0.5
            // returns -1, so 0.8 sorts first.
            if (floatValue2 > floatValue) {
                return 1;
            }
            if (floatValue > floatValue2) {
                return -1;
            }
            return 0;
        }
    };
    public boolean dirty = false;

    public interface Tag {
    }
}
