package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

final class TipsObserver extends ContentObserver {
    private final getAedesTips tips;

    /**
     * The handler is ignored. With null, onChange runs on a binder thread.
     */
    TipsObserver(getAedesTips tips, Handler handler) {
        super(null);
        this.tips = tips;
    }

    public final void onChange(boolean z) {
        getAedesTips.IconCompatParcelizer(this.tips).set(true);
    }
}
