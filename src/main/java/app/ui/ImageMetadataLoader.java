/*
 * Reads an image's capture time and GPS position from a uri and returns them as a MediaInfo. The
 * Uri is the use case's argument. loadMediaInfo opens the uri read-only and reads the EXIF
 * DateTime tag. When that tag is missing or empty, it resolves the uri to a file path and uses the
 * file's modification time instead. Coordinates come from the EXIF latitude/longitude pair, and
 * the descriptor is closed on both the normal and the throwing path before the result is built.
 * Each of the three MediaInfo values can be null.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import sg.gov.brametro.entity.MediaInfo;

public final class ImageMetadataLoader extends UseCase {

    /**
     * Supplies the content resolver and the document-contract checks used while resolving a uri to
     * a path.
     */
    private final Context context;

    @Override
    public final Object execute(Object argument, Continuation continuation) throws IOException {
        // The argument must be a Uri. The continuation is not used, so the whole load runs on the
        // caller's thread, and IOException from opening the uri propagates.
        return loadMediaInfo((Uri) argument);
    }

    public ImageMetadataLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    private MediaInfo loadMediaInfo(Uri uri) throws IOException {
        Long imageDate;
        Double longitude;
        Double latitude;
        Long timestamp;

        double[] imageLanLng = null;
        // A null descriptor skips all reading, so the result holds a null timestamp and null
        // coordinates.
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor != null) {
            ExifInterface exifReader = null;
            try {

                exifReader = new ExifInterface(descriptor.getFileDescriptor());
                String imageDateStr = exifReader.getAttribute("DateTime");

                Intrinsics.checkNotNullParameter(new StringBuilder().append("Image info ").append(imageDateStr).toString(), "");

                // An empty tag is handled like a missing one.
                if (imageDateStr == null || imageDateStr.length() == 0) {
                    imageDate = null;
                    // Without an EXIF date, fall back to the modification time of the file behind the uri
                    String path;
                    Intrinsics.checkNotNullParameter(new StringBuilder().append("getRealPathFromURI ").append(uri).toString(), "");
                    if (DocumentsContract.isDocumentUri(context, uri)) {
                        if (ShareFileUtils.isExternalStorageDocument(uri)) {
                            path = ShareFileUtils.getExternalStoragePath(context, uri);
                        } else if (ShareFileUtils.isDownloadsDocument(uri)) {
                            path = ShareFileUtils.getDownloadsDocumentPath(context, uri);
                        } else if (ShareFileUtils.isMediaDocument(uri)) {
                            String documentId = DocumentsContract.getDocumentId(uri);
                            Intrinsics.checkNotNull(documentId);
                            // Splitting on ':' yields the media type first and the row id second,
                            // e.g. an id "image:42" gives type "image" and row id "42", which is
                            // looked up with _id=? in the matching MediaStore table.
                            String[] split = (String[]) ((Collection) new Regex(":").split(documentId, 0)).toArray(new String[0]);
                            String type = split[0];
                            Uri contentUri;
                            switch (type) {
                                case "image":
                                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    break;
                                case "video":
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                    break;
                                case "audio":
                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    break;
                                default:
                                    contentUri = null;
                                    break;
                            }
                            path = ShareFileUtils.getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                        } else {
                            path = null;
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        if (ShareFileUtils.isGooglePhotosUri(uri)) {
                            path = uri.getLastPathSegment();
                        } else {
                            path = ShareFileUtils.getDataColumn(context, uri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        path = uri.getPath();
                    } else {
                        path = null;
                    }
                    // File.lastModified returns 0 when the file is absent or unreadable, so any
                    // non-positive result leaves imageDate null.
                    if (path != null) {
                        long lastModified = new File(path).lastModified();
                        imageDate = lastModified > 0 ? new Long(lastModified) : null;
                    }

                } else {
                    // EXIF dates use colons in the date part and carry no zone, so parsing uses
                    // the device's default time zone and yields epoch milliseconds.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH);
                    try {
                        Date d = sdf.parse(imageDateStr);

                        imageDate = d != null ? new Long(d.getTime()) : null;
                        Intrinsics.checkNotNullParameter(new StringBuilder().append("Image timestamp ").append(imageDate).toString(), "");
                    } catch (ParseException e) {
                        AppLogger.logException(e);
                        imageDate = null;
                    }
                }

                timestamp = imageDate;

                // getLatLong returns null when the GPS tags are absent or invalid, and otherwise
                // returns latitude then longitude.
                imageLanLng = exifReader.getLatLong();

            } catch (Throwable e) {
                // closeFinally closes the descriptor and attaches any close failure to the
                // original exception before it is rethrown.
                CloseableKt.closeFinally(descriptor, e);
                throw e;
            }
            CloseableKt.closeFinally(descriptor, null);

        } else {
            timestamp = null;
        }

        // getOrNull yields null instead of throwing if the array has fewer than two entries.
        latitude = imageLanLng != null ? ArraysKt.getOrNull(imageLanLng, 0) : null;
        longitude = imageLanLng != null ? ArraysKt.getOrNull(imageLanLng, 1) : null;
        return new MediaInfo(timestamp, latitude, longitude);
    }
}
