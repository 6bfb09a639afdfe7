/*
 * Empty generic interface with a single type parameter and no members to implement.
 */
package app.ui;

public interface Message<MessageType> {
}
