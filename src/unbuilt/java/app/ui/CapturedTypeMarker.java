/*
 * Marks captured type constructors and exposes the projection they were built from.
 */
package app.ui;

public interface CapturedTypeMarker extends ValueType, SubtypeConstraint {
    TypeProjection getProjection();
}
