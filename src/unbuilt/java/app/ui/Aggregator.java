/*
 * Subclasses reduce a list of AggregateInput values into one AggregateOutput.
 */
package app.ui;

import java.util.List;

public abstract class Aggregator {
    public abstract AggregateOutput aggregate(List<? extends AggregateInput> list);
}
