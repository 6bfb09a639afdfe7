package app.ui

import androidx.lifecycle.LiveData
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.DataSourceResponse

/** The activity's view model that holds the data source: the start's [StartupViewModel]. */
typealias DataSourceViewModel = StartupViewModel

/** The data source as the dialogs that share the activity's view model read it. */
val StartupViewModel.dataSource: LiveData<ResultState<DataSourceResponse>> get() = dataSourceResult
