/*
 * Adapts a Callable into a named HazeWind. Evaluation ignores both arguments, runs the callable
 * and wraps its return value with PreventionMeasureCreator.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableFunction extends HazeWind {
    private final Callable<Object> callable;

    public CallableFunction(String name, Callable<Object> callable) {
        super(name);
        this.callable = callable;
    }

    @Override
    public final HealAdvisoryItemCreator evaluate(MosquitoSourceCreator mosquitoSourceCreator, List<HealAdvisoryItemCreator> args) {
        // Any exception from the callable is caught and turned into HealAdvisoryItemCreator.NONE
        // instead of propagating.
        try {
            return PreventionMeasureCreator.wrap(this.callable.call());
        } catch (Exception e) {
            return HealAdvisoryItemCreator.NONE;
        }
    }
}
