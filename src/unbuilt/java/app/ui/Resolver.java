/*
 * Declares a single lookup that turns a Metadata2 key into a ResolvedValue.
 */
package app.ui;

public interface Resolver {
    ResolvedValue RemoteActionCompatParcelizer(Metadata2 id);
}
