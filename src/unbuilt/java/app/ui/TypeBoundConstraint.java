/*
 * Narrows TypeBound without adding any members of its own.
 */
package app.ui;

public interface TypeBoundConstraint extends TypeBound {
}
