/*
 * Single-method predicate that answers yes or no for one int value.
 */
package app.ui;

public interface SkipCondition
{
    boolean isSkippable(final int value);
}
