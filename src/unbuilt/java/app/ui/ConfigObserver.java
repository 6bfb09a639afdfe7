package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

final class ConfigObserver extends ContentObserver {
    final ConfigContentLoader loader;

    ConfigObserver(ConfigContentLoader loader, Handler handler) {
        // With no handler, onChange runs on the binder thread and drops the loader's cached flags.
        super(null);
        this.loader = loader;
    }

    @Override
    public final void onChange(boolean z) {
        this.loader.invalidate();
    }
}
