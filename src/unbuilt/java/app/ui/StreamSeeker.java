/*
 * Declares a seeker that creates a SeekIndex, accepts a target position and reads from MediaInput.
 */
package app.ui;

import java.io.IOException;

interface StreamSeeker {
    SeekIndex createIndex();

    void setTarget(long position);

    long read(MediaInput input) throws IOException;
}
