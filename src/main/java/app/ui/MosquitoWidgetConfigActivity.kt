/*
 * Activity that configures a mosquito home-screen widget for the widget id carried in its
 * launching intent. On create it runs the view model's index lookup for that id and then watches
 * the view model's clear result. Confirming runs the widget updater once. When the clear result
 * reports success, the activity schedules the widget update job, returns the id with RESULT_OK and
 * finishes.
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
import sg.gov.brametro.service.UpdateMosquitoWidgetJobService

/**
 * Configures a mosquito widget: the location whose clusters it shows (a saved location, an
 * address, or the device's location when none is chosen).
 */
class MosquitoWidgetConfigActivity : WidgetConfigBaseActivity<SpinnerContainerHolder>() {

    private val viewModel: LocationSearchViewModel2 by viewModel()

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent, its extras or the key is missing, so
     * callers always get an Int.
     */
    private val widgetId: Int
        get() = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    override fun navHostId(): Int = R.id.navigationHostFragment

    /**
     * Asks for the device location while no widget is loaded yet or the loaded widget has no
     * coordinate.
     */
    override fun needsLocation(): Boolean = viewModel.widget.value?.coordinate == null

    override fun inflateBinding(inflater: LayoutInflater): SpinnerContainerHolder {
        val view = inflater.inflate(R.layout.activity_mosquito_widget_config, null, false)
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
        return SpinnerContainerHolder(view as FrameLayout, loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the lookup for this widget id; WidgetSaveCallback receives the result together
        // with the view model and the id.
        viewModel.byIndexLookup.execute(viewModel.viewModelScope, widgetId, WidgetSaveCallback(viewModel, widgetId))
        viewModel.clear.observe(this, ::bindResult)
    }

    fun confirmSelection() = confirm()

    override fun onConfirmed() {
        // Guards against a second tap: while clearData already holds Loading, confirming again
        // starts no second update.
        if (viewModel.clearData.value !is ResultState.Loading) {
            viewModel.clearData.value = ResultState.Loading()
            // The !! throws if no widget has been loaded into the view model by the time the user
            // confirms.
            viewModel.mosquitoWidgetUpdater.execute(viewModel.viewModelScope, viewModel.widget.value!!, ClearResultCallback(viewModel))
        }
    }

    private fun bindResult(result: ResultState<Unit?>) {
        if (result is ResultState.Success) {
            UpdateMosquitoWidgetJobService.schedule(this)
            setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            finish()
        }
        // The spinner shows only while the result is Loading; both success and error hide it.
        binding.progressBar.bindVisibility { result is ResultState.Loading }
    }
}
