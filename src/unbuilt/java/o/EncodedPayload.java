/*
 * Holds a name and timestamp together with lists of decoders and encoders, plus an optional
 * DecodingException that the four-argument constructor leaves null.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EncodedPayload {
    public final String name;
    public final long timestamp;
    public final List<Decoder> decoders;
    private DecodingException error;
    public final List<ExceptionPropagatingEncoder> encoders;

    public EncodedPayload(String name, long timestamp, List<Decoder> decoders, List<ExceptionPropagatingEncoder> encoders) {
        this(name, timestamp, decoders, encoders, null);
    }

    public EncodedPayload(String name, long timestamp, List<Decoder> decoders, List<ExceptionPropagatingEncoder> encoders, DecodingException error) {
        this.name = name;
        this.timestamp = timestamp;
        // Unmodifiable views block changes through these fields, but changes to the caller's
        // original lists still show through.
        this.decoders = Collections.unmodifiableList(decoders);
        this.encoders = Collections.unmodifiableList(encoders);
        this.error = error;
    }
}
