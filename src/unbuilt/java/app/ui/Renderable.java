/*
 * Extends Evaluable without adding members, so it only names a narrower type.
 */
package app.ui;

public interface Renderable extends Evaluable {
}
