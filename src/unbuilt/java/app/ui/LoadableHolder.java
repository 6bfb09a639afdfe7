/*
 * Mutable holder pairing the current ExtractorLoadable with a finished flag.
 */
package app.ui;

public final class LoadableHolder {
    public ExtractorLoadable extractorLoadable;
    public boolean finished;
}
