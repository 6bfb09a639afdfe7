/*
 * Key that identifies a location by a name and an integer type, compared by value so it can serve
 * as a hash key.
 */
package app.ui;

public final class LocationKey {
    public final String name;

    public final int type;

    public LocationKey(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationKey)) {
            return false;
        }
        LocationKey lk = (LocationKey) other;
        if (type != lk.type) {
            return false;
        }
        if (!name.equals(lk.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" (hash 97) with type 2 gives 97 * 31 + 2 = 3009.
        return name.hashCode() * 31 + type;
    }
}
