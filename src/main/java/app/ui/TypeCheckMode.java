/*
 * Three constants for the mode of a type check, in declaration order.
 */
package app.ui;

public enum TypeCheckMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
