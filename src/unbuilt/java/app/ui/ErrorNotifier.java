/*
 * Passes the stored failure's detail to onFailure on the listener it is given.
 */
package app.ui;

public final class ErrorNotifier implements Listeners.Consumer {
	private ComponentFailure exception;
	@Override
	public final void accept(final Object p1) {
		((Components.Listener) p1).onFailure(exception.detail);
	}
	public ErrorNotifier(final ComponentFailure e) {
		exception = e;
	}
}
