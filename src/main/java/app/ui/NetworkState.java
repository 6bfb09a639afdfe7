/*
 * Value holder for four network flags, compared and hashed field by field so equal states match in
 * hash-based collections.
 */
package app.ui;

public final class NetworkState {
    /**
     * The fields are public and mutable, so a state used as a hash key must not change afterwards.
     */
    public boolean connected, validated, metered, notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState ns = (NetworkState)o;
        return this.connected == ns.connected
                && this.validated == ns.validated
                && this.metered == ns.metered
                && this.notRoaming == ns.notRoaming;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        // Each flag adds its own hex digit, so every combination of the four flags gets a distinct
        // hash; for example, connected and metered give 0x0101, which is 257.
        if (connected) h += 0x01;
        if (validated) h += 0x10;
        if (metered) h += 0x0100;
        if (notRoaming) h += 0x1000;
        return h;
    }

    @Override
    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
