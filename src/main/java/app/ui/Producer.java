/*
 * Kotlin suspend-style call: takes a T plus a Continuation and returns Object.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


public interface Producer<T> {

    Object produce(T t, Continuation<? super Unit> continuation);
}
