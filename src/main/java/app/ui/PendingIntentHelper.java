/*
 * Picks a flag value for pending intents once, at class load, based on the platform level. It also
 * offers a thin wrapper around PendingIntent.getActivity.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentHelper {
    public static final int MUTABLE_FLAG;

    static {
        int i;
        if (Build.VERSION.SDK_INT < 31) {
            i = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                String str = Build.VERSION.CODENAME;
                // On API 30, a one-letter codename from S to Z marks a preview build, which gets
                // the same value as API 31 and up; all other older builds get 0.
                if (str.length() == 1 && str.charAt(0) >= 'S' && str.charAt(0) <= 'Z') {
                    i = 33554432;
                }
            }
        } else {
            i = 33554432;
        }
        MUTABLE_FLAG = i;
    }

    /**
     * Passes i2 through unchanged; MUTABLE_FLAG is not added here.
     */
    public static PendingIntent getActivityPendingIntent(Context context, int i, Intent intent, int i2) {
        return PendingIntent.getActivity(context, i, intent, i2);
    }
}
