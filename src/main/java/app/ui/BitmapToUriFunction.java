/*
 * Writes a Bitmap as a JPEG into a file from ShareFileUtils.captureImageFile and returns a Uri for
 * that file from ShareFileUtils.getUriForFile, or null when no file is given.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Saves a bitmap to a temporary file and returns its Uri, or null when no file is available.
 */
public final class BitmapToUriFunction extends UseCase {
    private final Context context;

    public BitmapToUriFunction(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        Bitmap bitmap = (Bitmap) p1;
        ShareFileUtils shareFileUtils = ShareFileUtils.INSTANCE;
        // When this gives null, nothing is written and the method returns null instead of a Uri.
        File tempFile = shareFileUtils.captureImageFile(this.context);
        if (tempFile != null) {
            // The image is written first, so the Uri returned next refers to a file that already
            // holds the JPEG.
            shareFileUtils.saveBitmapAsJpeg(bitmap, tempFile);
            return shareFileUtils.getUriForFile(this.context, tempFile);
        }
        return null;
    }
}
