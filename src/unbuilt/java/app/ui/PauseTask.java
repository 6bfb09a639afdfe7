/*
 * read() calls onActivityPaused, on the object component15.IconCompatParcelizer returns for the
 * owner's dengue, with the activity wrapped in ObjectWrapper.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.ui.component15;
import app.ui.dengue;

final class PauseTask extends dengue.AudioAttributesCompatParcelizer {
    private final Activity activity;
    private final dengue.IconCompatParcelizer owner;

    PauseTask(dengue.IconCompatParcelizer owner, Activity activity) {
        // The superclass is an inner class of dengue, so its enclosing instance is supplied
        // explicitly.
        owner.this$0.super();
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    final void read() throws RemoteException {
        component15.IconCompatParcelizer(dengue.read(owner.this$0))
                .onActivityPaused(ObjectWrapper.wrap(activity), AudioAttributesCompatParcelizer);
    }
}
