/*
 * Abstract view model base that adds a public holder of UserLocation values to
 * FeatureRepositoryBase and passes bitmapToUri to the parent constructor.
 */
package app.ui;

import sg.gov.brametro.entity.UserLocation;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationViewModelBase extends FeatureRepositoryBase {
    public final LiveValue<UserLocation> locations = new LiveValue<>();

    public LocationViewModelBase(BitmapToUriFunction bitmapToUri) {
        super(bitmapToUri);
        Intrinsics.checkNotNullParameter(bitmapToUri, "");
    }
}
