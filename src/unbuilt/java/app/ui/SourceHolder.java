/*
 * Holds one package-wide Source, a DefaultSource created at class load.
 */
package app.ui;

public final class SourceHolder {
    private static Source source = new DefaultSource();

    static Source getSource() {
        return source;
    }

}
