/*
 * An action that passes the stored exception's payload and the path comparison to the listener
 * given to invoke. That argument must be a ComponentEvents.Listener, or a ClassCastException
 * follows.
 */
package app.ui;

public final class RenameTeamDriveCallback implements NoSuchPropertyException.Action {
    private FirebaseException exception;
    private PathComparison comparison;

    public RenameTeamDriveCallback(FirebaseException firebaseException, PathComparison pathComparison) {
        this.exception = firebaseException;
        this.comparison = pathComparison;
    }

    @Override
    public final void invoke(Object obj) {
        FirebaseException firebaseException = this.exception;
        ((ComponentEvents.Listener) obj).write(firebaseException.payload, this.comparison);
    }
}
