/*
 * A single-method callback that receives one value of type T.
 */
package app.ui;

public interface UserRecoverableException<T> {
    void accept(T t);
}
