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

class WidgetConfigActivity : LocationPermissionFragment<SpinnerContainerHolder>() {

    private val viewModel: LocationSearchViewModel3 by viewModel()

    override fun navHostId(): Int = R.id.navigationHostFragment

    /**
     * Location is requested while no widget is selected, or the selected one has no coordinate.
     */
    override fun needsLocation(): Boolean =
        viewModel.selectedWidget.value?.coordinate == null

    override fun inflateBinding(inflater: LayoutInflater): SpinnerContainerHolder {
        val view = inflater.inflate(2131558432, null, false)
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
        if (loading == null) {
            val resourceName = view.resources.getResourceName(R.id.loading)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return SpinnerContainerHolder(view as FrameLayout, loading)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Missing extras fall back to INVALID_APPWIDGET_ID, and that id is still passed to the
        // load use case.
        val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        viewModel.getWidgetUseCase.execute(
            viewModel.viewModelScope, widgetId, viewModel.widgetLoadedCallback(widgetId))
        viewModel.saveResult.observe(this, ::bindResult)
    }

    override fun onConfirmed() {
        // Loading is set before the save starts, so taps during an in-flight save are ignored.
        if (viewModel.mutableSaveResult.value !is ResultState.Loading) {
            viewModel.mutableSaveResult.value = ResultState.Loading()
            // pendingWidget must already be set; otherwise the non-null assertion throws.
            viewModel.saveWidgetUseCase.execute(viewModel.viewModelScope, viewModel.pendingWidget.value!!, viewModel.widgetSavedCallback())
        }
    }

    private fun bindResult(result: ResultState<Unit>) {
        if (result is ResultState.Success) {
            val widgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
            UpdateWeatherWidgetJobService.scheduleJob(this)
            UpdateWeatherWidgetJobService.updateWidgets(this, true)
            // An AppWidget configuration activity must return the widget id with RESULT_OK for the
            // host to add the widget.
            val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            setResult(Activity.RESULT_OK, resultValue)
            finish()
        }
        // Runs for every state. The spinner shows only while a save is in progress.
        binding.loading.visibleWhen { result is ResultState.Loading }
    }
}
