/*
 * Wraps WolbachiaMapFragment.bindWolbachiaSource as a one-argument function object, so each
 * ResultState passed to invoke goes to that method on the receiver. The FunctionReference metadata
 * records the method name and its JVM signature. A receiver that is not a WolbachiaMapFragment
 * makes invoke throw ClassCastException.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.DataSourceResponse

internal class WolbachiaSourceBinder(receiver: Any?) :
    FunctionReference(1, receiver, WolbachiaMapFragment::class.java, "bindWolbachiaSource", "bindWolbachiaSource(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0),
    Function1<ResultState<DataSourceResponse>, Any?> {
    override fun invoke(result: ResultState<DataSourceResponse>) =
        (receiver as WolbachiaMapFragment).bindWolbachiaSource(result)
}
