/*
 * Maps file-scheme URIs to java.io.File objects. handles screens a URI, and convert performs the
 * mapping, throwing IllegalArgumentException when the scheme is wrong or the path is missing.
 */
package app.ui;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class FileUriHandler implements UriHandler {
    @Override
    public Object convert(Object uri) {
        Uri uri1 = (Uri) uri;
        Intrinsics.checkNotNullParameter(uri1, "");
        // areEqual is null-safe, so a URI with no scheme fails this check instead of throwing a
        // NullPointerException.
        if (!Intrinsics.areEqual((Object)uri1.getScheme(), (Object)"file")) {
            throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri1).toString());
        } else {
            String path = uri1.getPath();
            if (path != null) {
                return new java.io.File(path);
            } else {
                throw new IllegalArgumentException(("Uri path is null: " + uri1).toString());
            }
        }
    }

    @Override
    public boolean handles(Object uri1) {
        Uri uri = (Uri) uri1;
        Intrinsics.checkNotNullParameter(uri, "");
        if (!Intrinsics.areEqual((Object)uri.getScheme(), (Object)"file")) {
            return false;
        }
        String segment = UriPaths.firstPathSegment(uri);
        // Rejects any file URI whose first segment, as returned by UriPaths.firstPathSegment, is
        // null or equals android_asset.
        return segment != null && !Intrinsics.areEqual((Object)segment, (Object) "android_asset");
    }
}
