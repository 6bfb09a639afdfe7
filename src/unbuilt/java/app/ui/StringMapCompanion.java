/*
 * Looks up a string by name inside one group of a GroupedValues, choosing the group by a fixed
 * key.
 */
package app.ui;

import java.util.Map;

final class StringMapCompanion implements TideCompanion {
    private final String key;
    private final GroupedValues refreshState;

    StringMapCompanion(GroupedValues state, String key) {
        this.key = key;
        this.refreshState = state;
    }

    @Override // app.ui.TideCompanion
    public final String lookup(String name) {
        Map map = (Map) GroupedValues.getGroups(this.refreshState).get(this.key);
        // A missing group and a missing name both yield null, so callers cannot tell the two cases
        // apart.
        if (map == null || !map.containsKey(name)) {
            return null;
        }
        return (String) map.get(name);
    }
}
