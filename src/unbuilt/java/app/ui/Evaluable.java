/*
 * A marker interface that adds no members to Node.
 */
package app.ui;

public interface Evaluable extends Node {
}
