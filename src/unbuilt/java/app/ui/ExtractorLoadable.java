/*
 * Describes one load for a Loader as an immutable set of public fields: an Extractor built around
 * the given source, the load parameters, a start and end time in microseconds, and a sequence
 * number. Subclasses supply the actual load behaviour required by Loader.Loadable.
 */
package app.ui;

import com.google.android.exoplayer2.upstream.Loader;

public abstract class ExtractorLoadable implements Loader.Loadable {
    public final long endUs;
    public final Extractor extractor;
    public final Metadata id;
    public final TrackFormat metadata;
    public final int priority;
    public final long startUs;
    // Taken from a shared counter, so each loadable gets its own number.
    public final long sequenceNumber;
    public final int exception;
    public final Object data;

    /**
     * The parameter named metadata is stored in the id field, while format goes into the metadata
     * field, so the parameter and field names do not line up.
     */
    public ExtractorLoadable(UpstreamSource source, Metadata metadata, int priority, TrackFormat format, int exception, Object data, long startUs, long endUs) {
        // A new Extractor is created for every loadable, so two loadables never share one.
        this.extractor = new Extractor(source);
        this.id = metadata;
        this.priority = priority;
        this.metadata = format;
        this.exception = exception;
        this.data = data;
        this.startUs = startUs;
        this.endUs = endUs;
        this.sequenceNumber = LoadIds.counter.getAndIncrement();
    }
}
