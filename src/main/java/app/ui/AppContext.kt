package app.ui

import android.content.Context

/** The application's context as a single of the container. */
class AppContext(val context: Context)
