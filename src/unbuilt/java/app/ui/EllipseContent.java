/*
 * Draws an ellipse as an Android Path for an animated layer. The constructor registers a size and
 * a position animation with the layer and listens to both. Any change calls
 * RemoteActionCompatParcelizer(), which marks the cached path stale and asks the callback to
 * invalidate. Pu_() rebuilds the path lazily from the current animation values and applies the
 * collected trim paths. IconCompatParcelizer(T, setRemoved) lets value callbacks override either
 * animation.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

import app.ui.DriveCommentsGet;
import app.ui.DriveCommentsList;
import app.ui.DriveFilesCopy;
import app.ui.DriveFilesCreate;
import app.ui.DrivePermissionsCreate;
import app.ui.DrivePermissionsUpdate;
import app.ui.DriveRevisionsUpdate;
import app.ui.getFile;
import app.ui.getOcrLanguage;
import app.ui.getSpace;
import app.ui.setAcknowledgeAbuse;
import app.ui.setMimeType;
import app.ui.setRemoved;
import app.ui.setRevisionId;
import app.ui.setUseContentAsIndexableText;

public final class EllipseContent implements setUseContentAsIndexableText, getSpace.write, DriveFilesCreate {

    /**
     * Reused for every rebuild; isPathValid records whether it matches the current animation
     * values.
     */
    private final Path ellipsePath = new Path();
    private final String name;
    private final DrivePermissionsUpdate shape;
    private final DriveCommentsGet callback;
    private final getSpace<?, PointF> positionAnimation;
    private final getSpace<?, PointF> sizeAnimation;
    private boolean isPathValid;
    private DriveFilesCopy trimPaths = new DriveFilesCopy();

    public EllipseContent(DriveCommentsGet drawable, DriveRevisionsUpdate layer, DrivePermissionsUpdate ellipse) {
        this.name = ellipse.IconCompatParcelizer;
        this.callback = drawable;
        this.sizeAnimation = new setAcknowledgeAbuse(ellipse.read.IconCompatParcelizer);
        this.positionAnimation = ellipse.RemoteActionCompatParcelizer.read();
        this.shape = ellipse;
        // Both animations go onto the layer's list and take this object as a listener, so their
        // updates reach RemoteActionCompatParcelizer().
        layer.IconCompatParcelizer_4.add(this.sizeAnimation);
        layer.IconCompatParcelizer_4.add(this.positionAnimation);
        this.sizeAnimation.RemoteActionCompatParcelizer.add(this);
        this.positionAnimation.RemoteActionCompatParcelizer.add(this);
    }

    @Override
    public final void IconCompatParcelizer(List<getOcrLanguage> list, List<getOcrLanguage> list2) {
        for (int i = 0; i < list.size(); i++) {
            getOcrLanguage content = (getOcrLanguage) list.get(i);
            if (content instanceof setMimeType) {
                setMimeType trimPath = (setMimeType) content;
                // Only setMimeType contents whose MediaBrowserCompatItemReceiver is SIMULTANEOUSLY
                // are kept. This object listens to each one, so trim changes also invalidate the
                // path.
                if (!(trimPath.MediaBrowserCompatItemReceiver != setRevisionId.read.SIMULTANEOUSLY)) {
                    this.trimPaths.IconCompatParcelizer.add(trimPath);
                    trimPath.RemoteActionCompatParcelizer.add(this);
                }
            }
        }
    }

    @Override
    public final String AudioAttributesCompatParcelizer() {
        return this.name;
    }

    @Override
    public final Path Pu_() {
        if (this.isPathValid) {
            return this.ellipsePath;
        }
        this.ellipsePath.reset();
        // When shape.write is true, the path is left empty yet still cached as valid.
        if (this.shape.write) {
            this.isPathValid = true;
            return this.ellipsePath;
        }
        PointF pointF = (PointF) this.sizeAnimation.MediaBrowserCompatItemReceiver();
        // Half the animated size gives the radii. For example, size 100x60 gives radii 50 and 30
        // and control offsets 27.614 and 16.5684.
        float f = pointF.x / 2.0f;
        float f2 = pointF.y / 2.0f;
        // 0.55228 approximates a quarter ellipse with a cubic Bezier curve.
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.ellipsePath.reset();
        // Both branches start at the top point (0, -radiusY). This one goes left, bottom, then
        // right; the other goes right, bottom, then left, so the flag picks the winding direction.
        if (this.shape.AudioAttributesCompatParcelizer) {
            float f5 = -f2;
            this.ellipsePath.moveTo(0.0f, f5);
            float f6 = 0.0f - f3;
            float f7 = -f;
            float f8 = 0.0f - f4;
            this.ellipsePath.cubicTo(f6, f5, f7, f8, f7, 0.0f);
            float f9 = f4 + 0.0f;
            this.ellipsePath.cubicTo(f7, f9, f6, f2, 0.0f, f2);
            float f10 = f3 + 0.0f;
            this.ellipsePath.cubicTo(f10, f2, f, f9, f, 0.0f);
            this.ellipsePath.cubicTo(f, f8, f10, f5, 0.0f, f5);
        } else {
            float f5 = -f2;
            this.ellipsePath.moveTo(0.0f, f5);
            float f6 = f3 + 0.0f;
            float f7 = 0.0f - f4;
            this.ellipsePath.cubicTo(f6, f5, f, f7, f, 0.0f);
            float f8 = f4 + 0.0f;
            this.ellipsePath.cubicTo(f, f8, f6, f2, 0.0f, f2);
            float f9 = 0.0f - f3;
            float f10 = -f;
            this.ellipsePath.cubicTo(f9, f2, f10, f8, f10, 0.0f);
            this.ellipsePath.cubicTo(f10, f7, f9, f5, 0.0f, f5);
        }
        PointF pointF2 = (PointF) this.positionAnimation.MediaBrowserCompatItemReceiver();
        // The ellipse is built around the origin and then shifted. For example, position (10, 20)
        // moves the top point from (0, -30) to (10, -10).
        this.ellipsePath.offset(pointF2.x, pointF2.y);
        this.ellipsePath.close();
        // Trim paths receive the finished path, after the offset and the close.
        this.trimPaths.Pa_(this.ellipsePath);
        this.isPathValid = true;
        return this.ellipsePath;
    }

    @Override
    public final void RemoteActionCompatParcelizer(DrivePermissionsCreate keypath, int currentDepth,
                                                   List<DrivePermissionsCreate> accumulator, DrivePermissionsCreate currentPartialKeyPath) {
        getFile.AudioAttributesCompatParcelizer(keypath, currentDepth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void IconCompatParcelizer(T t, setRemoved<T> valueCallback) {
        // Keys are compared by identity, and any key other than these two is ignored.
        if (t == DriveCommentsList.write) {
            this.sizeAnimation.IconCompatParcelizer((setRemoved<PointF>) valueCallback);
        } else if (t == DriveCommentsList.MediaBrowserCompatSearchResultReceiver) {
            this.positionAnimation.IconCompatParcelizer((setRemoved<PointF>) valueCallback);
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        this.isPathValid = false;
        this.callback.invalidateSelf();
    }
}
