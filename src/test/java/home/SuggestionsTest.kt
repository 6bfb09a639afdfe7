/*
 * Checks that the feature suggestions switch and the suggestion cards' accept and dismiss reach
 * the profile that Server keeps. The first test opens the features list and taps the suggestions
 * row. It then flips the switch on the detail screen, goes back, and reads both the stored profile
 * and the row's text. The second test calls home's view model use cases directly, as the card
 * buttons do, and then reads the stored suggestion actions. After each step the test runs
 * AppRun.settle before it reads any state. The private row and find helpers find a shown text by
 * depth-first search and climb to the nearest ancestor that takes a click.
 */
package home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import sg.gov.brametro.R
import start.AppRun
import start.Server

/** B4: smart feature suggestions, their cards' accept and dismiss, and the setting that turns them off. */
@RunWith(RobolectricTestRunner::class)
class SuggestionsTest {

    @Test
    fun settingTurnedOffReachesTheProfile() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_featureAlerts, null)
        AppRun.settle(3)
        val root = activity.window.decorView
        val title = activity.getString(R.string.feature_suggestions)
        // The row must read on before the switch is touched, so the later off can only come from
        // this test's change.
        assertTrue(AppRun.texts(row(root, title)).contains(activity.getString(R.string.on)))
        row(root, title).performClick()
        AppRun.settle(2)
        // Tapping the row leads to the suggestion detail screen, where the switch is.
        assertEquals(R.id.suggestionDetailFragment, AppRun.nav(activity).currentDestination!!.id)

        val switch = root.findViewById<SwitchCompat>(R.id.swGeneralSuggestion)
        assertTrue("the served profile has suggestions on", switch.isChecked)
        // performClick turns the checked switch off. The stored profile is read only after going
        // back, so the assertion covers the save made on leaving.
        switch.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle(3)
        val profile = Server.get().stored("profile/" + AppRun.PROFILE_ID).asJsonObject
        assertEquals(false, profile["suggestion_enabled"].asBoolean)
        assertEquals(R.id.featuresAlertsFragment, AppRun.nav(activity).currentDestination!!.id)
        // The list's row shows the saved profile's setting.
        val shown = AppRun.texts(row(root, title))
        // The failure message is the row's full text list, so a failure shows what the row did
        // display.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.off)))
    }

    @Test
    fun acceptedAndDismissedCardsReachTheServer() {
        val activity = AppRun.openAt(R.id.action_homeFragment_to_settingsFragment, null)
        // Resolves HomeViewModel from Koin and hands its definition these three parameters.
        val home = activity.getViewModel<HomeViewModel> { parametersOf("", "", 1) }
        // As home does once its data is loaded with suggestions on.
        home.suggestionRequest.execute(home.scope(), AppRun.PROFILE_ID, home.suggestionCallback(home))
        AppRun.settle(2)
        // Destructuring takes the first two non-null suggestions. It throws if the value is null
        // or fewer than two remain.
        val (uv, lightning) = home.featureSuggestions.value!!.filterNotNull()
        assertEquals("Turn on UV index", uv.title)

        // The cards' buttons, as home hands them on.
        home.suggestionDetailsUseCase.execute(home.scope(), uv.id) { home.onSuggestionLoaded(uv, it) }
        home.removeSuggestionUseCase.execute(home.scope(), lightning.id) { home.onSuggestionRemoved(lightning, it) }
        AppRun.settle(2)
        // An empty list after both calls shows that each card left the list once it was handled.
        assertEquals(emptyList<Any>(), home.featureSuggestions.value)
        // The stored JSON is turned into text, so contains matches the compact form, with id
        // before action and no spaces.
        val actions = Server.get().stored("profile/" + AppRun.PROFILE_ID + "/suggestion-actions").toString()
        assertTrue(actions, actions.contains("{\"id\":\"sug-1\",\"action\":\"accept\"}"))
        assertTrue(actions, actions.contains("{\"id\":\"sug-2\",\"action\":\"dismiss\"}"))
    }

    /** The row a shown text stands in: the nearest view that takes a tap. */
    private fun row(root: View, text: String): View {
        // find returns the first match in depth-first order. Only shown TextViews with exactly
        // this text count, so an earlier duplicate wins.
        var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" in ${AppRun.texts(root)}")
        // Climbs parents until one has a click listener. If none has one, view ends as null and
        // the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view!!
    }

    /**
     * Pre-order search: it checks root, then each child's subtree in order, and stops at the first
     * hit. It returns null when nothing matches.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
