package app.ui;

import app.ui.El;
import app.ui.GH;
import app.ui.Gb;
import app.ui.amK;

public final class TimedCall {
    public static final <T> El<T, Double> measure(Gb<? extends T> function0) {
        GH.IconCompatParcelizer(function0, "");
        El<T, Double> measureSeconds = measureSeconds(function0);
        // Returns the same result and duration as a new pair.
        return new El<>(measureSeconds.read, Double.valueOf(((Number) measureSeconds.write).doubleValue()));
    }

    public static final <T> El<T, Double> measureSeconds(Gb<? extends T> function0) {
        amK clock = amK.INSTANCE;
        long start = amK.RemoteActionCompatParcelizer();
        T invoke = function0.RemoteActionCompatParcelizer();
        // The difference in clock units is divided by 1,000,000; for example, 2,500,000 gives 2.5.
        return new El<>(invoke, Double.valueOf(((double) (amK.RemoteActionCompatParcelizer() - start)) / 1000000.0d));
    }
}
