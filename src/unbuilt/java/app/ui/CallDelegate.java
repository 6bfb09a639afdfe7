/*
 * Adapts a wrapped amM of one type into an amM of another type. IconCompatParcelizer, write() and
 * MediaBrowserCompatCustomActionResultReceiver forward to the wrapped instance, and the last also
 * passes its result through GH.read before returning it. clone and RemoteActionCompatParcelizer
 * both return the subclass's copy(). write(callback) first passes the callback to
 * GH.IconCompatParcelizer and then hands it to the subclass's enqueueImpl, so a subclass supplies
 * only the copy and enqueue logic.
 */
package app.ui;

import app.ui.GH;
import app.ui.acw;
import app.ui.amM;
import app.ui.amT;

public abstract class CallDelegate<In, Out> implements amM<Out> {
    private final amM<In> delegate;

    @Override
    public final void IconCompatParcelizer() {
        this.delegate.IconCompatParcelizer();
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public final amM<Out> RemoteActionCompatParcelizer() {
        return copy();
    }

    public abstract void enqueueImpl(amT<Out> callback);

    @Override
    public final boolean write() {
        return this.delegate.write();
    }

    public abstract amM<Out> copy();

    @Override
    public final acw MediaBrowserCompatCustomActionResultReceiver() {
        acw timeout = this.delegate.MediaBrowserCompatCustomActionResultReceiver();
        GH.read(timeout, "");
        return timeout;
    }

    public CallDelegate(amM<In> delegate) {
        GH.IconCompatParcelizer(delegate, "");
        this.delegate = delegate;
    }

    protected final amM<In> delegate() {
        return this.delegate;
    }

    @Override
    public final void write(amT<Out> callback) {
        GH.IconCompatParcelizer(callback, "");
        enqueueImpl(callback);
    }
}
