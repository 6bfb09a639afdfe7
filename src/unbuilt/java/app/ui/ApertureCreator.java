/*
 * Declares one factory method that builds an Aperture from a thumbnail input.
 */
package app.ui;

public interface ApertureCreator {
    Aperture create(FileContentHintsThumbnail input);
}
