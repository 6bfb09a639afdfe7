/*
 * Callable that looks up the firebase entry in the given ConfigRegistry each time it is called and
 * returns that value.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class FirebaseTokenCallable implements Callable {
    private ConfigRegistry settings;

    @Override
    public final Object call() {
        return settings.get("firebase");
    }

    public FirebaseTokenCallable(ConfigRegistry settings) {
        this.settings = settings;
    }
}
