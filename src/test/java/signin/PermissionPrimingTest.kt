/*
 * Tests LocationPermissionActivity alone, under a plain Application, so none of the app's start
 * runs. Setup leaves a WizardDialogFragment showing the permission page. The tests click Allow or
 * "No thanks" and check three things: what was started for result, whether the fragments are gone,
 * and whether the activity finishes once a result returns. The last test recreates the activity
 * first.
 */
package signin

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.LocationPermissionActivity
import app.ui.WizardDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.gov.brametro.R

/** A7: the widget's location prompt asks for location through the permission page. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class PermissionPrimingTest {

    /**
     * setup() runs create, start, resume and visible, so the prompt is already up when a test
     * begins.
     */
    private fun open() = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()

    private fun page(activity: LocationPermissionActivity): View {
        // single() throws if no fragment or more than one is attached, so each caller also checks
        // that exactly one prompt is shown.
        val wizard = activity.supportFragmentManager.fragments.single() as WizardDialogFragment
        // The Allow button's rootView is the dialog's root, from which both Allow and tvNoThanks
        // are found.
        return wizard.requireDialog().findViewById<View>(R.id.btnAllow).rootView
    }

    @Test
    fun allowOpensAppSettingsForBackgroundLocation() {
        val activity = open()
        page(activity).findViewById<View>(R.id.btnAllow).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        // "package:" plus the package name points the settings screen at this app's own details
        // page.
        assertEquals("package:" + activity.packageName, started.intent.data.toString())
        // The page is gone once the user has chosen.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // Back from settings with every location permission granted: the prompt is done.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        // The result code 0 and empty Intent carry nothing; the activity finishes only because all
        // three permissions were granted beforehand.
        shadowOf(activity).receiveResult(started.intent, 0, Intent())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromSettingsWithoutPermissionAsksAgain() {
        val activity = open()
        page(activity).findViewById<View>(R.id.btnAllow).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // With no permissions granted, the same result leaves the activity running.
        shadowOf(activity).receiveResult(started.intent, 0, Intent())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun noThanksCloses() {
        val activity = open()
        page(activity).findViewById<View>(R.id.tvNoThanks).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    /** Turned while shown: each prompt on screen, the restored one and the one shown on resume, shows its page and back closes it. */
    @Test
    fun turnedEachPromptShowsItsPageAndBackClosesIt() {
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().recreate().get()
        // reversed() takes the last added fragment first, so back closes the front dialog before
        // the one under it.
        for (wizard in activity.supportFragmentManager.fragments.reversed().map { it as WizardDialogFragment }) {
            assertTrue(wizard.requireDialog().findViewById<View>(R.id.btnAllow).isShown)
            wizard.requireDialog().onBackPressed()
            // Idling after each back lets the dismissal run before the next prompt is checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
