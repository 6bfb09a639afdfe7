/*
 * Produces a Task from a DriveCommentsGet and a DriveRevisionsUpdate argument.
 */
package app.ui;

public interface RevisionExpirationHandler {
    Task execute(
            DriveCommentsGet driveCommentsGet, DriveRevisionsUpdate driveRevisionsUpdate);
}
