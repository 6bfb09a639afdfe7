/*
 * Wraps a required Volcano delegate; a null delegate makes construction throw
 * NullPointerException.
 */
package app.ui;

public final class UserProfileCreator {
    private final Volcano delegate;

    public UserProfileCreator(Volcano mapDelegate) {
        if (mapDelegate != null) {
            this.delegate = mapDelegate;
            return;
        }
        throw new NullPointerException("delegate");
    }
}
