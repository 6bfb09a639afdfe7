/*
 * Contract for content that writes its bytes to a channel and reports its size.
 */
package app.ui;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ChannelWritable {
    void writeTo(WritableByteChannel channel) throws IOException;

    long getSize();
}
