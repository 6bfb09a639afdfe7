package widgets

import android.app.Application
import android.content.Context
import app.ui.*
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The application for the widget tests while the app's own (app.ui.TrackerApplication) waits outside
 * the build: it starts Koin with the app's built modules, as TrackerApplication does, plus the
 * widget configuration view models of FeatureRegistry (outside the build), made by the app's own
 * factories. Drop it, and the tests' @Config, once TrackerApplication is in the build.
 */
class WidgetTestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        stopKoin()
        val app = this
        startKoin {
            modules(module { single<Context> { app }; single<Application> { app } },
                SecurePreferences.registry(), HttpClientFactory.registry(), DatabaseMigrations.registry(),
                ComponentRegistry.registry(), SharedServices.registry(),
                module {
                    factory<AirQualityViewModel>(definition = TaskFactory)
                    factory<LocationSearchViewModel3>(definition = LocationSearchFactory)
                    factory<LocationSearchViewModel2>(definition = ScheduleFactory)
                })
        }
    }
}
