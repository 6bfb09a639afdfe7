/*
 * Confirms that the application Robolectric builds from the manifest is TrackerApplication and
 * that its startup has filled Koin's global container. It also checks that the startup view model
 * can be created from that container's root scope. Koin is never started here, so
 * GlobalContext.get() depends on the application's own startup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package infra

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.ProfilePreferences
import app.ui.StartupViewModel
import app.ui.StartupViewModelProvider
import app.ui.TrackerApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A1: the manifest's application starts the container with its modules, and the start view model resolves. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsItsModulesAndTheStartViewModelResolves() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is TrackerApplication)
        val koin = GlobalContext.get()
        // A non-empty uuid in ProfilePreferences shows that the modules were loaded and the
        // preference can be resolved.
        assertTrue(koin.get<ProfilePreferences>().uuid.isNotEmpty())

        // A bare FragmentActivity serves as the owner that the provider is given.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val startup = StartupViewModelProvider(activity, koin.scopeRegistry.rootScope).invoke()
        assertTrue(startup is StartupViewModel)
    }
}
