/*
 * Captures a Context's Resources together with the package name that owns the
 * config_resource_anchor string resource. A null context throws NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import sg.gov.brametro.R;

public final class ResourceInfo {
    public final Resources resources;
    public final String packageName;

    public ResourceInfo(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }

        resources = context.getResources();
        packageName = resources.getResourcePackageName(R.string.config_resource_anchor);
    }
}
