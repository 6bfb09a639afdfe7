/*
 * Declares four boolean status queries that a tooltip step reports.
 */
package app.ui;

public interface ToolTipStep {

    boolean isRecognized();

    boolean isSecure();

    boolean isActive();

    boolean isLocked();
}
