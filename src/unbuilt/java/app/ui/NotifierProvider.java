/*
 * Single-method interface for objects that can hand out a Notifier.
 */
package app.ui;

public interface NotifierProvider {
    Notifier getNotifier();
}
