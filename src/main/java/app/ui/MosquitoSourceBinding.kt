/*
 * Lets a map fragment's bindMosquitoSource be passed as a function: each result state, null
 * included, goes straight through to it.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceResponse

class MosquitoSourceBinding(private val fragment: MosquitoMapFragment) : (ResultState<DataSourceResponse>?) -> Unit {
    override fun invoke(state: ResultState<DataSourceResponse>?) {
        fragment.bindMosquitoSource(state)
    }
}
