/*
 * Box with no state of its own, always typed "trak".
 */
package app.ui;

public final class TrackBox extends Box
{
    public TrackBox() {
        super("trak");
    }
}
