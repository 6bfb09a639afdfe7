package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

final class TipsObserver extends ContentObserver {
    private final getAedesTips tips;

    /**
     * onChange runs on the given handler; with null, on a binder thread.
     */
    TipsObserver(getAedesTips tips, Handler handler) {
        super(handler);
        this.tips = tips;
    }

    public final void onChange(boolean z) {
        getAedesTips.IconCompatParcelizer(this.tips).set(true);
    }
}
