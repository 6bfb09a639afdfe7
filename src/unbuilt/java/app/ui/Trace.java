/*
 * A Runnable that defers delivery of one stored exception. When run, it takes the target from the
 * holder's IconCompatParcelizer field at that moment and passes the exception to that target's
 * read method.
 */
package app.ui;

public final class Trace implements Runnable {
    private onAppEnteredBackground.RemoteActionCompatParcelizer holder;
    private Exception exception;

    @Override
    public final void run() {
        onAppEnteredBackground.RemoteActionCompatParcelizer rvh = holder;
        Exception e = exception;
        onAppEnteredBackground target = rvh.IconCompatParcelizer;
        target.read(e);
    }

    public Trace(onAppEnteredBackground.RemoteActionCompatParcelizer holder, Exception e) {
        this.holder = holder;
        this.exception = e;
    }
}
