/*
 * Connects the abY call to the stored continuation field. RemoteActionCompatParcelizer passes the
 * response on through Ek.read. read passes the IOException wrapped in
 * Ek.AudioAttributesCompatParcelizer. invoke, the Function1 entry, runs
 * call.IconCompatParcelizer().
 */
package app.ui;

import java.io.IOException;

import app.ui.Ek;
import app.ui.GH;
import app.ui.Yh;
import app.ui.abY;
import app.ui.acc;
import app.ui.acy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallResumer implements acc, Function1 {

    private final abY call;
    private final Yh<acy> continuation;

    public CallResumer(abY call, Yh<? super acy> continuation) {
        GH.IconCompatParcelizer((Object) call, "");
        GH.IconCompatParcelizer((Object) continuation, "");
        this.call = call;
        this.continuation = (Yh<acy>) continuation;
    }

    /**
     * Anything thrown by the call is swallowed, so this always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            this.call.IconCompatParcelizer();
        } catch (Throwable unused) {
            // Failures here are ignored.
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void RemoteActionCompatParcelizer(abY call, acy response) {
        GH.IconCompatParcelizer((Object) call, "");
        GH.IconCompatParcelizer((Object) response, "");
        // Success path: the response goes through Ek.read and then to the continuation's
        // AudioAttributesCompatParcelizer.
        Yh<acy> yh = this.continuation;
        Ek.write companion = Ek.write;
        yh.AudioAttributesCompatParcelizer((Object) Ek.read((Object) response));
    }

    @Override
    public final void read(abY call, IOException e) {
        GH.IconCompatParcelizer((Object) call, "");
        GH.IconCompatParcelizer((Object) e, "");
        // The failure is passed on only when call.AudioAttributesCompatParcelizer() returns false;
        // otherwise nothing is passed on.
        if (!call.AudioAttributesCompatParcelizer()) {
            Yh<acy> yh = this.continuation;
            Ek.write companion = Ek.write;
            GH.IconCompatParcelizer((Object) e, "");
            yh.AudioAttributesCompatParcelizer(Ek.read((Object) new Ek.AudioAttributesCompatParcelizer((Throwable) e)));
        }
    }
}
