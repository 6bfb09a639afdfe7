/*
 * A Source that is also Named and Observable; it exposes topics, notes, items, attachments,
 * bookmarks and events as collections, along with a config, location, parent Workspace and state
 * flags.
 */
package app.ui;

import java.util.Collection;

public interface Workspace extends Source, Named, Observable {
    Collection<Topic> topics();

    Config config();

    Collection<Note> notes();

    boolean isVisible();

    Location2 location();

    Collection<Item> items();

    Collection<Item> matchingItems();

    Collection<Attachment> attachments();

    Workspace parent();

    boolean isLocked();

    boolean isExpanded();

    Collection<Bookmark> bookmarks();

    boolean isEnabled();

    boolean hasDecor();

    Collection<Event> events();
}
