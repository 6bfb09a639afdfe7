/*
 * Contract for an extractor that is set up with a callback and time range, then reads samples one
 * by one.
 */
package app.ui;

import java.io.IOException;

public interface SampleExtractor {

    public interface Callback {
        SampleOutput getOutput(int index);
    }

    ExtractorResult getExtractorOutput();

    TrackFormat[] getSampleQueues();

    void init(Callback callback, long startUs, long endUs);

    boolean readSample(SampleInput sampleInput) throws IOException;
}
