/*
 * A JF that also gives its location, evaluation context and SX value.
 */
package app.ui;

public interface TypeEntry extends JF {
    Location2 location();

    EvaluationContext context();

    SX typeInfo();
}
