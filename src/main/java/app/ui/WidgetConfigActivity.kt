/*
 * Hosts widget configuration: it loads the widget's state, lets the user confirm it, and on
 * success schedules updates and returns the widget id to the caller. onCreate starts syncHolder
 * and observes clear. onConfirmed sets clear to Loading and runs weatherWidgetUpdater. bindResult
 * reacts to each clear result and finishes the activity on success.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.service.UpdateWeatherWidgetJobService

class WidgetConfigActivity : WidgetConfigBaseActivity<SpinnerContainerHolder>() {

    private val viewModel: LocationSearchViewModel3 by viewModel()

    override fun navHostId(): Int = R.id.navigationHostFragment

    /**
     * A location is needed only when the current widget state has no coordinate, which includes
     * the case where no widget state exists yet.
     */
    override fun needsLocation(): Boolean =
        viewModel.weatherWidget.value?.coordinate == null

    override fun inflateBinding(inflater: LayoutInflater): SpinnerContainerHolder {
        val view = inflater.inflate(R.layout.activity_widget_config, null, false)
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
        if (loading == null) {
            val resourceName = view.resources.getResourceName(R.id.loading)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return SpinnerContainerHolder(view as FrameLayout, loading)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With no intent or no extra, the id falls back to INVALID_APPWIDGET_ID.
        val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        viewModel.syncHolder.execute(
            viewModel.viewModelScope, widgetId, WeatherWidgetCallback(viewModel, widgetId))
        viewModel.clear.observe(this, ::bindResult)
    }

    override fun onConfirmed() {
        // Skipping while a request is Loading keeps repeated taps from starting a second update.
        if (viewModel._clear.value !is ResultState.Loading) {
            viewModel._clear.value = ResultState.Loading()
            // weatherWidget must already be set; otherwise the non-null assertion throws.
            viewModel.weatherWidgetUpdater.execute(viewModel.viewModelScope, viewModel.weatherWidget.value!!, ClearCallback(viewModel))
        }
    }

    private fun bindResult(result: ResultState<Unit>) {
        if (result is ResultState.Success) {
            val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
            UpdateWeatherWidgetJobService.schedule(this)
            UpdateWeatherWidgetJobService.schedule(this, true)
            // The result intent pairs the widget id with RESULT_OK, which the app widget host
            // requires before it accepts the configured widget.
            val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            setResult(Activity.RESULT_OK, resultValue)
            finish()
        }
        // Runs for every result, so the spinner shows only while Loading and is hidden on success
        // or error.
        binding.progressBar.bindVisibility { result is ResultState.Loading }
    }
}
