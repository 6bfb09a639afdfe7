/*
 * Abstract value type holding a Context, two TeamDrive components and a name.
 */
package app.ui;

import android.content.Context;

public abstract class FileContentHintsThumbnail {
    public abstract Context context();

    public abstract TeamDrive firstComponent();

    public abstract TeamDrive secondComponent();

    public abstract String name();
}
