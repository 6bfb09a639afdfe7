package env

import android.os.Bundle
import app.ui.StartupViewModel
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.ui.MainActivity
import start.AppRun

/**
 * Opens a screen as a user does from home: once home has loaded the profile and the data sources
 * its features enable (home observes them), the user taps the card that leads to [destination].
 */
fun openFromHome(destination: Int, args: Bundle): MainActivity {
    val activity = AppRun.openAt(destination, args)
    val startup = activity.getViewModel<StartupViewModel>()
    startup.dataSourceResult.observe(activity) {}
    startup.loadData()
    for (second in 1..30) {
        AppRun.settle(1)
        if (startup.dataSourceResult.value is ResultState.Success) break
    }
    AppRun.nav(activity).navigate(destination, args)
    AppRun.settle(3)
    return activity
}

/** The texts the activity shows. */
fun MainActivity.texts(): List<String> = AppRun.texts(window.decorView)
