/*
 * Defines an abstract session that can be closed and hands out a DriveSession writer. Its nested
 * Factory is a builder that takes a Context before build.
 */
package app.ui;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@Scoped
public abstract class CloseableSession implements Closeable {
    CloseableSession() {
    }

    @Override
    public void close() throws IOException {
        // Closing the session closes its store.
        store().close();
    }

    abstract SessionStore store();

    public abstract DriveSession write();

    interface Factory {
        Factory withContext(Context context);
        CloseableSession build();
    }
}
