/*
 * IconCompatParcelizer answers false for every class, and AudioAttributesCompatParcelizer throws
 * IllegalStateException for every class.
 */
package app.ui;

import app.ui.RainLightningCombinedFrameCreator;
import app.ui.RainfallData;

final class NoLookup implements RainLightningCombinedFrameCreator {
    NoLookup() {
    }

    @Override
    public final RainfallData AudioAttributesCompatParcelizer(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean IconCompatParcelizer(Class<?> clazz) {
        return false;
    }
}
