package app.ui

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.mp.KoinPlatformTools

/** The analytics client of the application's context (the Firebase KTX `Firebase.analytics` gives the same instance). */
fun analyticsClientOf(firebase: SharedInstance): FirebaseAnalytics =
    FirebaseAnalytics.getInstance(KoinPlatformTools.defaultContext().get().get<Context>())
