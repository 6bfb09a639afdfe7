/*
 * Forwards each nullable ResultState of DataSourceResponse to WaterLevelFragment.bindDataSource,
 * so it can serve as a one-argument callback.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceResponse

internal class DataSourceBinder(
    private val fragment: WaterLevelFragment
) : (ResultState<DataSourceResponse>?) -> Unit {
    override fun invoke(response: ResultState<DataSourceResponse>?) {
        fragment.bindDataSource(response)
    }
}
