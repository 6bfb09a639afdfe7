/*
 * Abstracts an activity that can start other activities for a result and keep lifecycle callbacks
 * registered and looked up by tag and type.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);

    <T extends com.google.android.gms.common.api.internal.LifecycleCallback> T findCallback(String tag, Class<T> c);

    void addCallback(String tag, com.google.android.gms.common.api.internal.LifecycleCallback callback);

    Activity getActivity();
}
