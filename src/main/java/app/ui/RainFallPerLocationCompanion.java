/*
 * Accessors for a list field stored at a raw offset inside a message object.
 */
package app.ui;

import java.util.List;

interface RainFallPerLocationCompanion {
    <E> List<E> getList(Object message, long offset);

    void clear(Object message, long offset);

    <E> void mergeLists(Object message, Object from, long offset);
}
