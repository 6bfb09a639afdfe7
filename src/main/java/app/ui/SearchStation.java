/*
 * Exposes indexed byte reads and a total size for random access over bytes.
 */
package app.ui;

interface SearchStation {
    byte readByte(int index);

    int size();
}
