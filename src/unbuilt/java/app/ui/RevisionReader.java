/*
 * Contract for reading a given version into a CanReadRevisions, optionally shallow.
 */
package app.ui;

public interface RevisionReader {
    void read(CanReadRevisions canReadRevisions, int version);

    void read(CanReadRevisions canReadRevisions, int version, boolean shallow);
}
