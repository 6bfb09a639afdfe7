/*
 * Resolves the size of a wrapped view for a suspending caller. read first asks
 * DriveBuilder.AudioAttributesCompatParcelizer.read for a size, passing whether a layout is
 * pending, and returns it at once if one comes back. Otherwise it creates a cancellable
 * continuation, registers a pre-draw listener on the view's ViewTreeObserver, and attaches to the
 * continuation a second object built from the same observer and listener. equals and hashCode both
 * use the view and the padding flag.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.DriveBuilder;
import app.ui.DriveBuilder$AudioAttributesCompatParcelizer$2;
import app.ui.DriveBuilder$AudioAttributesCompatParcelizer$IconCompatParcelizer;
import app.ui.FD;
import app.ui.FE;
import app.ui.GH;
import app.ui.Yf;
import app.ui.setDriveRequestInitializer;
import app.ui.setUserIp;
import kotlin.coroutines.Continuation;

public final class RealViewSizeResolver<T extends View> implements DriveBuilder<T> {
    private final boolean subtractPadding;
    private final T view;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so both return false here.
        if (!(obj instanceof RealViewSizeResolver)) {
            return false;
        }
        RealViewSizeResolver other = (RealViewSizeResolver) obj;
        // Equality depends on both the view and the padding flag.
        return GH.read((Object) this.view, (Object) other.view) && this.subtractPadding == other.subtractPadding;
    }

    /**
     * Returns the flag fixed at construction.
     */
    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return this.subtractPadding;
    }

    @Override
    public final Object read(Continuation<? super setDriveRequestInitializer> continuation) {
        setUserIp size = DriveBuilder.AudioAttributesCompatParcelizer.read(this, IconCompatParcelizer().isLayoutRequested());
        if (size != null) {
            return size;
        }
        // Size not known yet: suspend until the next pre-draw pass.
        Yf cancellable = new Yf<>(FD.write(continuation), 1);
        cancellable.MediaBrowserCompatCustomActionResultReceiver();
        ViewTreeObserver viewTreeObserver = IconCompatParcelizer().getViewTreeObserver();
        DriveBuilder$AudioAttributesCompatParcelizer$IconCompatParcelizer preDrawListener = new DriveBuilder$AudioAttributesCompatParcelizer$IconCompatParcelizer(viewTreeObserver, cancellable, this);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        cancellable.AudioAttributesCompatParcelizer(new DriveBuilder$AudioAttributesCompatParcelizer$2(viewTreeObserver, preDrawListener, this));
        // The value is either the resolved result or FE.COROUTINE_SUSPENDED; the caller gets it
        // unchanged either way, following the suspend-function return convention.
        Object result = cancellable.RemoteActionCompatParcelizer();
        if (result == FE.COROUTINE_SUSPENDED) {
            GH.IconCompatParcelizer(continuation, "");
        }
        return result;
    }

    public RealViewSizeResolver(T view, boolean subtractPadding) {
        GH.IconCompatParcelizer(view, "");
        this.view = view;
        // padding is subtracted only when the argument asks for it
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final T IconCompatParcelizer() {
        return this.view;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals. The result is view.hashCode() * 31 plus 1231 when the
        // flag is true, or 1237 when it is false.
        return (this.view.hashCode() * 31) + Boolean.hashCode(this.subtractPadding);
    }

    @Override
    public final String toString() {
        // With the flag set this yields, for example, "RealViewSizeResolver(view=<the view's
        // toString>, subtractPadding=true)".
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=" + this.subtractPadding + ')';
    }
}
