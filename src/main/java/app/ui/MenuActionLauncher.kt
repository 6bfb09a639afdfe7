package app.ui

import android.content.Context
import android.content.Intent

/** Opens the help and chatbot options from the home menu. */
object MenuActionLauncher {
    fun launch(context: Context) {
        context.startActivity(Intent(context, ChatBotActivity::class.java))
    }
}
