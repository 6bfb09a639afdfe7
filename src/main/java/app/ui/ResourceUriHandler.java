/*
 * Turns integer resource IDs into android.resource URIs for this app's package, and accepts only
 * IDs that resolve to an existing resource entry.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUriHandler implements UriHandler {
    private final Context context;

    public ResourceUriHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Object convert(Object id) {
        int id1 = ((Number) id).intValue();
        Uri uri = Uri.parse("android.resource://" + this.context.getPackageName() + '/' + id1);
        Intrinsics.checkNotNullExpressionValue(uri, "");
        return uri;
    }

    @Override
    public final boolean handles(Object id) {
        return this.isValidResource(((Number) id).intValue());
    }

    private boolean isValidResource(int resId) {
        try {
            // getResourceEntryName throws NotFoundException for an unknown ID, and that case is
            // mapped to false.
            return context.getResources().getResourceEntryName(resId) != null;
        } catch (Resources.NotFoundException ignored1) {
            return false;
        }
    }
}
