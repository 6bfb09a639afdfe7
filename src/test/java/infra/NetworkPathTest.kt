/*
 * Runs the app's HTTP module against an ApiServer that serves files from stubs/data. Koin is
 * started by hand with just a Context binding and HttpClientFactory's registry. setUp starts the
 * server, sets the app.api.url property to its address and trusts it, all before Koin starts.
 * tearDown stops Koin and then the server. The test calls NeaApi and checks that answers come back
 * either as ResultState.Success with parsed fields or as ResultState.Error with Failure.NotFound.
 */
package infra

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.Failure
import app.ui.HttpClientFactory
import app.ui.NeaApi
import com.buuuk.android.core.domain.base.entity.ResultState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** The app's HTTP module (client, Gson keys, ResultState adapter) against the server stand-in on stubs/data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkPathTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(File("stubs/data"))
        // Set before startKoin runs, so the property is in place whenever the registry's
        // definitions read it.
        System.setProperty("app.api.url", server.baseUrl())
        ApiServer.trustThisServer()
        stopKoin() // the application of an earlier test in this JVM may have started one
        startKoin {
            // Config swaps in a plain Application, so the app's own startup does not run and the
            // Context binding has to be supplied here.
            modules(module { single<Context> { ApplicationProvider.getApplicationContext() } }, HttpClientFactory.registry())
        }
    }

    @After
    fun tearDown() {
        // Stopping Koin after each test keeps the next startKoin from failing on a container that
        // is already started.
        stopKoin()
        server.stop()
    }

    @Test
    fun apiCallsComeBackAsEntitiesOrFailures() = runBlocking {
        val api = GlobalContext.get().get<NeaApi>()

        val settings = api.settings(type = "weather-app")
        assertTrue(settings is ResultState.Success)
        // The is-check above smart-casts settings, so data can be read as the parsed settings
        // entity.
        assertEquals(5, settings.data?.maxLocations)

        val forecast = api.getWeatherForecast()
        assertEquals("Ang Mo Kio", forecast.data?.twoHour?.data?.first()?.name)

        val missing = api.getStaticContent("none", "android")
        // A page that stubs/data does not hold comes back as an Error value rather than an
        // exception.
        assertTrue(missing is ResultState.Error && missing.error == Failure.NotFound)
    }
}
