/*
 * Declares an empty Listener interface nested inside the SplitTrack interface.
 */
package app.ui;

public interface SplitTrack {

    interface Listener{

    }
}
