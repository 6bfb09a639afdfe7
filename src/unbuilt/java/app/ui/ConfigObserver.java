package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

final class ConfigObserver extends ContentObserver {
    final ConfigContentLoader loader;

    ConfigObserver(ConfigContentLoader loader, Handler handler) {
        // onChange runs on the given handler and drops the loader's cached flags.
        super(handler);
        this.loader = loader;
    }

    @Override
    public final void onChange(boolean z) {
        this.loader.invalidate();
    }
}
