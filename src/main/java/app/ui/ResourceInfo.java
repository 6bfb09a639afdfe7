package app.ui;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceInfo {
    public final Resources resources;
    public final String packageName;

    public ResourceInfo(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }

        resources = context.getResources();
        // The package name comes from the package that owns this fixed resource id, not from the
        // context.
        packageName = resources.getResourcePackageName(2131951788);
    }
}
