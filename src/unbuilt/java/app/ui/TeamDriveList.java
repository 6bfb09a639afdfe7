package app.ui;

// Hands the stored exception detail and value to the given listener.
public final class TeamDriveList implements NoSuchPropertyException.Event {
    private int value;
    private FirebaseException exception;

    public TeamDriveList(FirebaseException firebaseException, int value) {
        this.exception = firebaseException;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // Casts obj to ComponentEvents.Listener, so any other type throws ClassCastException; a
        // null exception field throws NullPointerException.
        FirebaseException firebaseException = this.exception;
        ((ComponentEvents.Listener) obj).onError(firebaseException.detail, this.value);
    }
}
