package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentToggler {

    static {
        Logger.makeTag("PackageManagerHelper");
    }

    /**
     * Utility function to enable or disable components at runtime.
     * @param context the context
     * @param className the class name
     * @param enabled if the component should be enabled
     */
    public static void setComponentEnabled(Context context, Class<?> className, boolean enabled) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, className.getName());
            int state = enabled
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP keeps the app process running when the component state changes.
            int flags = PackageManager.DONT_KILL_APP;
            packageManager.setComponentEnabledSetting(componentName, state, flags);
            Logger.getInstance();
            className.getName();
        } catch (Exception e) {
            Logger.getInstance();
            className.getName();
        }
    }
}
