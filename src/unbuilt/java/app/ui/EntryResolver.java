/*
 * Looks up an entry by key, trying secondary first and then fallback, and writes each hit's
 * content into primary. primary is only written here, never read.
 */
package app.ui;

public final class EntryResolver {
    private final EntryCache primary;
    private final EntrySource secondary;
    private final FallbackEntrySource fallback;

    public EntryResolver(EntryCache cache, EntrySource source, FallbackEntrySource fallbackSource) {
        // All three collaborators are required; the empty strings are the messages passed along.
        ArgChecks.checkNotNull(cache, "");
        ArgChecks.checkNotNull(source, "");
        ArgChecks.checkNotNull(fallbackSource, "");
        this.primary = cache;
        this.secondary = source;
        this.fallback = fallbackSource;
    }

    public final EntrySet.Entry find(EntryKeys.Key key) {
        // A null key returns null without touching any source.
        if (key != null) {
            EntrySet.Entry entry = this.secondary.find(key);
            if (entry == null) {
                entry = this.fallback.find(key);
            }
            // A miss in both sources returns null and leaves primary unchanged.
            if (entry == null) {
                return entry;
            }
            this.primary.put(entry.getContent());
            return entry;
        }
        return null;
    }
}
