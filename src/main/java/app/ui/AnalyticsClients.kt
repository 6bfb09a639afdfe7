package app.ui

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics client of the default Firebase app, as the Firebase KTX `Firebase.analytics` gives it. */
fun analyticsClientOf(firebase: SharedInstance): FirebaseAnalytics =
    FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
