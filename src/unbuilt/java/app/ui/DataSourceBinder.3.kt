/*
 * Acts as a one-argument function that forwards a ResultState of DataSourceResponse to
 * RegionalHazardFragment.bindDataSource for the bound receiver. The name and JVM signature given
 * to FunctionReference identify that target method.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.DataSourceResponse

@Suppress("ktlint")
internal class DataSourceBinder(
    receiver: Any
) :
    FunctionReference(
        1, receiver, RegionalHazardFragment::class.java, "bindDataSource",
        "bindDataSource(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0
    ), Function1<ResultState<DataSourceResponse>, Unit> {
    override operator fun invoke(p: ResultState<DataSourceResponse>) {
        // The receiver cast throws ClassCastException if this was built with anything other than a
        // RegionalHazardFragment.
        RegionalHazardFragment.bindDataSource(
            receiver as RegionalHazardFragment,
            p
        )
    }
}
