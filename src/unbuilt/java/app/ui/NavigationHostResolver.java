package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import sg.gov.brametro.R;

public final class NavigationHostResolver {
    /**
     * Both arguments must be non-null. Either branch wraps its result with NavigatorHandleFactory.
     */
    public static final NavigatorHandle resolve(Fragment fragment, Activity activity) {
        NavigatorHandle handle;
        RuntimeChecks.checkParamNotNull(fragment, "");
        RuntimeChecks.checkParamNotNull(activity, "");
        // Layouts flagged by this boolean resource host navigation in the fragment itself.
        if (fragment.getResources().getBoolean(2131034118)) {
            RuntimeChecks.checkParamNotNull(fragment, "");
            NavHostLookup.Lookup lookup = NavHostLookup.LOOKUP;
            handle = NavigatorHandleFactory.wrap(NavHostLookup.Lookup.find(fragment));
        } else {
            // Otherwise the navigator is found in the activity by the navigationHostFragment view
            // id.
            handle = NavigatorHandleFactory.wrap(ActivityNavigation.find(activity, R.id.navigationHostFragment));
        }
        return handle;
    }
}
