/*
 * Wraps a lambda as a LiveData Observer that also exposes it as its function delegate; equality
 * and hash follow that function, so wrappers of the same lambda compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(x: T) {
        function.invoke(x)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
