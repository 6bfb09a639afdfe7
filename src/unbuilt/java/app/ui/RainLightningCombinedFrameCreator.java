/*
 * Looks up message info for a class and reports whether a class is supported.
 */
package app.ui;

interface RainLightningCombinedFrameCreator {
    RainfallData messageInfoFor(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
