/*
 * Runs a function once and pairs its result with the difference between two amK clock readings
 * divided by one million; measure rebuilds that pair with the same two values.
 */
package app.ui;

import app.ui.El;
import app.ui.GH;
import app.ui.amK;
import kotlin.jvm.functions.Function0;

public final class TimedCall {
    public static final <T> El<T, Double> measure(Function0<? extends T> function0) {
        GH.IconCompatParcelizer(function0, "");
        El<T, Double> measureSeconds = measureSeconds(function0);
        return new El<>(measureSeconds.read, Double.valueOf(((Number) measureSeconds.write).doubleValue()));
    }

    public static final <T> El<T, Double> measureSeconds(Function0<? extends T> function0) {
        amK clock = amK.INSTANCE;
        long start = amK.RemoteActionCompatParcelizer();
        T invoke = function0.invoke();
        // For readings of 1,000,000 and 3,500,000, the second value is 2.5.
        return new El<>(invoke, Double.valueOf(((double) (amK.RemoteActionCompatParcelizer() - start)) / 1000000.0d));
    }
}
