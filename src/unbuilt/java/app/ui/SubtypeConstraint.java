/*
 * Narrows TypeConstraint without adding any members of its own.
 */
package app.ui;

public interface SubtypeConstraint extends TypeConstraint {
}
