/*
 * Callback taking a timestamp and float values per sample, plus reset.
 */
package app.ui;

public interface SampleListener {

    void reset();

    void onSample(long timestamp, float[] values);
}
