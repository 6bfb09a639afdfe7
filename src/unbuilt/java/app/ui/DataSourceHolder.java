/*
 * Holds a single ByteSink, fixed when the holder is built.
 */
package app.ui;

public final class DataSourceHolder {
    public final ByteSink sink;

    public DataSourceHolder(ByteSink sink) {
        this.sink = sink;
    }
}
