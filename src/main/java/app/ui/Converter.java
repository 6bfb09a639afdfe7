/*
 * Generic single-method conversion from an input value to a result value.
 */
package app.ui;

public interface Converter<TInput, TResult, TException extends Throwable> {
    TResult convert(TInput input);
}
