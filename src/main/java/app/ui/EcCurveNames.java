/*
 * Declares an empty interface with no constants or methods.
 */
package app.ui;

public interface EcCurveNames {

}
