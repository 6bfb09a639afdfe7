package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import sg.gov.brametro.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHostResolver {
    /**
     * Both arguments must be non-null. Either branch gives the screen's NavController.
     */
    public static final NavController resolve(Fragment fragment, Activity activity) {
        NavController handle;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(activity, "");
        // Layouts flagged by this boolean resource host navigation in the fragment itself.
        if (fragment.getResources().getBoolean(R.bool.hasToolbar)) {
            Intrinsics.checkNotNullParameter(fragment, "");
            handle = NavHostFragment.findNavController(fragment);
        } else {
            // Otherwise the navigator is found in the activity by the navigationHostFragment view
            // id.
            handle = Navigation.findNavController(activity, R.id.navigationHostFragment);
        }
        return handle;
    }
}
