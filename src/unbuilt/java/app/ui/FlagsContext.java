/*
 * Immutable value pairing a required Context with a nullable provider of hermetic file overrides.
 * equals accepts any FlagsContextBase whose accessors return equal values, and hashCode and
 * toString cover the same two fields.
 */
package app.ui;

import android.content.Context;

final class FlagsContext extends FlagsContextBase {
    private final Context context;
    private final ValueProvider<OptionalValue<FileOverrides>> hermeticFileOverrides;

    FlagsContext(Context context, ValueProvider<OptionalValue<FileOverrides>> hermeticFileOverrides) {
        // A null overrides provider is allowed; equals then requires the other side's provider to
        // be null too, and hashCode uses 0 for it.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase) obj;
            if (this.context.equals(other.context()) && (this.hermeticFileOverrides == null ? other.hermeticFileOverrides() == null : this.hermeticFileOverrides.equals(other.hermeticFileOverrides()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the context hash with the 1000003 multiplier, then XORs in the overrides hash, or
        // 0 when there is none.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        return (this.hermeticFileOverrides == null ? 0 : this.hermeticFileOverrides.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.context);
        String valueOf2 = String.valueOf(this.hermeticFileOverrides);
        // 46 is the length of the three literal pieces (21 + 24 + 1), so the builder never has to
        // grow.
        return new StringBuilder(valueOf.length() + 46 + valueOf2.length()).append("FlagsContext{context=").append(valueOf).append(", hermeticFileOverrides=").append(valueOf2).append("}").toString();
    }

    @Override
    final ValueProvider<OptionalValue<FileOverrides>> hermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    final Context context() {
        return this.context;
    }
}
