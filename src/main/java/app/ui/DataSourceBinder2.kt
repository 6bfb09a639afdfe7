/*
 * Makes the bound FloodMapFragment's bindDataSource callable as a one-argument function that takes
 * a ResultState<DataSourceResponse>.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.DataSourceResponse

/**
 * Binds receiver functions.
 */
internal class DataSourceBinder2(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindDataSource", "bindDataSource(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<DataSourceResponse>, Any?> {
  /**
   * The receiver cast holds because the constructor only accepts a FloodMapFragment. The state is
   * passed on unchanged.
   */
  override operator fun invoke(address: ResultState<DataSourceResponse>): Unit = (this.receiver as FloodMapFragment).bindDataSource(address)
}
