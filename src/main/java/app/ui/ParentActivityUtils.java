/*
 * Finds the up-navigation parent of an activity from its manifest entry and turns it into an
 * Intent. Every path goes through readParentActivityName, which prefers the declared
 * parentActivityName and falls back to the android.support.PARENT_ACTIVITY meta-data. A parent
 * that itself declares no parent gets a launcher-style main intent, and any other parent gets a
 * plain component intent.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class ParentActivityUtils {
    /**
     * Uses the platform's own parent intent first; otherwise it resolves the name against this
     * activity's package and returns null when none is declared or the parent is not found.
     */
    public static Intent findParentIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName = getParentActivityName(activity);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            if (readParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Unlike findParentIntent, this lets NameNotFoundException escape and builds the parent in the
     * given component's package.
     */
    public static Intent resolveParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = readParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (readParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * A failed lookup of the activity's own component is rethrown unchecked as
     * IllegalArgumentException.
     */
    public static String getParentActivityName(Activity activity) {
        try {
            return readParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String readParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo;
        // The flag sets passed differ by SDK level.
        if (Build.VERSION.SDK_INT >= 29) {
            activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        } else {
            activityInfo = context.getPackageManager().getActivityInfo(componentName, 787072);
        }
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A name starting with '.' is relative: with package a.b, ".Main" becomes "a.b.Main".
        if (string.charAt(0) != '.') {
            return string;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        sb.append(string);
        return sb.toString();
    }
}
