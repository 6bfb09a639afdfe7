/*
 * Lists fragment lifecycle callbacks, from attach and create through view creation, start, resume,
 * pause, stop and destroy, plus low memory; only onCreateView returns a value, the created view.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    void onDestroy();

    void onDestroyView();

    void onLowMemory();

    void onPause();

    void onResume();

    void onActivityCreated(Bundle bundle);

    void onAttach(Activity activity, Bundle bundle, Bundle bundle2);

    void onCreate(Bundle bundle);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void onStart();

    void onStop();
}
