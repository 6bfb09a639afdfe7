/*
 * Deletes the contents of the app's internal cache and files directories, then of the directories
 * returned by getExternalCacheDirs, all through ShareFileUtils.deleteFiles and the Context given
 * at construction.
 */
package app.ui;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CacheCleaner {
    public final Context context;

    public CacheCleaner(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final void clean() {
        ShareFileUtils shareFileUtils = ShareFileUtils.INSTANCE;
        File[] dirs = new File[2];
        dirs[0] = this.context.getCacheDir();
        // Each directory is checked for null before any deletion call, so a null directory stops
        // the clean before anything is removed.
        Intrinsics.checkNotNullExpressionValue(dirs[0], "");
        dirs[1] = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(dirs[1], "");
        shareFileUtils.deleteFiles(dirs);
        // This runs as a separate, second call after the internal directories are handled, and the
        // returned array is passed to deleteFiles as it is.
        File[] externalCacheDirs = this.context.getExternalCacheDirs();
        Intrinsics.checkNotNullExpressionValue(externalCacheDirs, "");
        shareFileUtils.deleteFiles(externalCacheDirs);
    }
}
