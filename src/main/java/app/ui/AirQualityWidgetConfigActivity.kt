/*
 * Sets up an air-quality widget. At start it loads the stored settings for this widget id into the
 * view model's area. On confirm it saves the widget with that area. When the refresh state turns
 * to Success, it schedules the update job, returns RESULT_OK with the widget id and finishes.
 * needsLocation is true while no area is chosen.
 */
package app.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.AirQualityWidget
import sg.gov.brametro.service.UpdateAirQualityWidgetJobService

/**
 * Configures an air-quality widget: the region whose readings it shows (the device's location when
 * none is chosen).
 */
class AirQualityWidgetConfigActivity : WidgetConfigBaseActivity<SpinnerContainerHolder>() {

    private val viewModel: AirQualityViewModel by viewModel()

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent has no extras or no id.
     */
    private val widgetId: Int
        get() = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    override fun navHostId(): Int = R.id.navigationHostFragment

    override fun needsLocation(): Boolean = viewModel.area.value == null

    override fun inflateBinding(inflater: LayoutInflater): SpinnerContainerHolder {
        val view = inflater.inflate(R.layout.activity_air_quality_widget_config, null, false)
        // Throws if the layout lacks the loading view, just as generated bindings do.
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        return SpinnerContainerHolder(view as FrameLayout, loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the stored widget for this id, and AreaObserver copies its area into the view
        // model.
        viewModel.indexedFetchFunction.execute(viewModel.viewModelScope, widgetId) {
            AreaObserver(viewModel).invoke(it as AirQualityWidget?)
        }
        viewModel.refresh.observe(this, ::bindResult)
    }

    fun completeConfiguration() = confirm()

    override fun onConfirmed() {
        // A confirm that arrives during a save is ignored; Loading is set before the save starts,
        // so repeated taps trigger only one save.
        if (viewModel.refresh.value !is ResultState.Loading) {
            viewModel.mutableRefresh.value = ResultState.Loading()
            viewModel.airQualityLoader.execute(viewModel.viewModelScope, AirQualityWidget(widgetId, viewModel.area.value)) {
                WidgetUpdateObserver(viewModel).invoke(Unit)
            }
        }
    }

    private fun bindResult(result: ResultState<Unit>) {
        if (result is ResultState.Success) {
            // The update job is scheduled before the result is set and the activity finishes.
            UpdateAirQualityWidgetJobService.schedule(this)
            setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            finish()
        }
        // The progress bar is shown only while the state is Loading.
        binding.progressBar.bindVisibility { result is ResultState.Loading }
    }
}
