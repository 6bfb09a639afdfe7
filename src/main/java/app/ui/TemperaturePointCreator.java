/*
 * Contract of five no-argument boolean queries, all of which an implementer must supply.
 */
package app.ui;

public interface TemperaturePointCreator {
    boolean isEnabled();

    boolean isVisible();

    boolean isSelected();

    boolean read();

    boolean write();
}
