package home

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.ui.AlertRepository
import app.ui.AnnouncementsEmptyCallback
import app.ui.ExpirationCheck
import app.ui.HomeViewModel
import app.ui.StartupViewModel
import app.ui.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/**
 * B3: the announcement the server serves reaches home's view model, and once the user closes it, it
 * is stored as ignored and not shown again; an expired data source the user's features use is flagged.
 * The test runs home's view models as the home screen does, in the app started behind the check
 * (home itself, as the launcher opens it, is HomeTest's).
 */
@RunWith(RobolectricTestRunner::class)
class AnnouncementTest {

    @Test
    fun announcementShownUntilIgnoredAndExpiredSourceFlagged() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        val startup = activity.getViewModel<StartupViewModel>()
        val home = activity.getViewModel<HomeViewModel> { parametersOf("", "", 1) }

        // As home's view is made: the announcement check, its answer kept on home.
        checkAnnouncement(startup)
        home.setting(startup.announcementResult.value?.data)
        val shown = home.announcement.value!!
        assertEquals("Heat wave advisory", shown.title)

        // The banner's close ignores it (the ignored_announcement table), and the next check shows none.
        startup.announcementHandler.execute(home.viewModelScope, shown) { home.clearAnnouncement(); AnnouncementsEmptyCallback(startup)(it) }
        AppRun.settle(2)
        assertNull(home.announcement.value)
        assertNull(startup.announcementResult.value!!.data)
        val ignored = KoinJavaComponent.get<AlertRepository>(AlertRepository::class.java)
        assertNotNull(runBlocking { ignored.findMatch(shown.id, shown.title, shown.message, shown.type) })
        checkAnnouncement(startup)
        assertNull(startup.announcementResult.value?.data)

        // The home data built from the session brings the expired-data notice (datasource/alert).
        startup.session.observeForever { it?.data?.let { source -> home.loadHome(source, null, startup.userProfile.value) } }
        startup.loadData()
        AppRun.settle(5)
        assertEquals("Rainfall data delayed", home.dataSourceAlert.value?.data?.title)
    }

    @Test
    fun bannerOpensTheAnnouncementInTheInbox() {
        // The banner's tap: the inbox, with the announcement's link (HomeFragment.openAlertsDeeplink).
        val link = "mfmadetails://features/announcement?id=ann-heat-1"
        // A returning user's stored profile: the start loads its inbox.
        Server.get()
        runBlocking { UserRepository.ProfileFetcher(KoinJavaComponent.get(UserRepository::class.java), AppRun.PROFILE_ID).fetch() }
        val activity = AppRun.openAt(R.id.action_homeFragment_to_alertsFragment, bundleOf("deeplink" to link))
        AppRun.settle(3)
        assertEquals(R.id.alertsFragment, AppRun.nav(activity).currentDestination!!.id)
        val texts = AppRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Heat wave advisory"))
    }

    private fun checkAnnouncement(startup: StartupViewModel) {
        ExpirationCheck(startup.announcementRepository)
            .execute(startup.viewModelScope, ExpirationCheck.Params(), StartupViewModel.ExpirationCallback(startup))
        AppRun.settle(2)
    }
}
