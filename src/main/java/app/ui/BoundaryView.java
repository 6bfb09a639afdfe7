/*
 * Hands the given BitmapToUriFunction to FeatureRepositoryBase, then rejects a null argument
 * through Kotlin's parameter check.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BoundaryView extends FeatureRepositoryBase {
    public BoundaryView(BitmapToUriFunction function) {
        super(function);
        Intrinsics.checkNotNullParameter(function, "");
    }
}
