/*
 * Runnable that disconnects the owner's API client, passing a reason message built from the
 * client's class name followed by a signed-out note.
 */
package app.ui;

final class SignOutDisconnect implements Runnable {
    final ConnectionOwner owner;

    SignOutDisconnect(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiConnection connection = this.owner.connection;
        ApiConnection.getClient(connection).disconnect(ApiConnection.getClient(connection).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
