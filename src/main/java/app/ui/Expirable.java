/*
 * Declares one accessor through which implementers expose a DataSource.
 */
package app.ui;

public interface Expirable {
    DataSource source();
}
