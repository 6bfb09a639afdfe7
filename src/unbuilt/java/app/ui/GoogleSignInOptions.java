/*
 * Declares a subclass of ObjectWrapper that adds no members of its own.
 */
package app.ui;

public class GoogleSignInOptions extends ObjectWrapper{
}
