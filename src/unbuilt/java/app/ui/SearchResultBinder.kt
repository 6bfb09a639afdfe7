/*
 * Forwards a ResultState of OneMapSearchResult to bindSearchResult on the captured fragment. Its
 * descriptor names only ResultState, since the type argument is erased on the JVM.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import kotlin.jvm.internal.FunctionReference

/** Bound reference to the fragment's `bindSearchResult`. */
internal class SearchResultBinder(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MapFragment2::class.java,
        "bindSearchResult",
        "bindSearchResult(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V",
        0,
    ),
    (ResultState<sg.gov.brametro.entity.OneMapSearchResult>) -> Unit {
    /**
     * The receiver is typed Any, so the cast fails only at call time.
     */
    override fun invoke(p1: ResultState<sg.gov.brametro.entity.OneMapSearchResult>): Unit = (receiver as MapFragment2).bindSearchResult(p1)
}
