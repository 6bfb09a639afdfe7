/*
 * A marker interface with no methods, implemented by ServiceBinding.
 */
package app.ui;

public interface LocationRequestDelay {
}
