package app.ui

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmTokenProvider {

    /**
     * Any exception, including one while awaiting the task, gives null, so callers must treat null
     * as "no token".
     */
    suspend fun token(): String? = try {
        FirebaseMessaging.getInstance().token.await()
    } catch (e: Exception) {
        null
    }

    companion object {
        /** Deletes the current token; the next [token] call gets a new one. */
        fun refreshToken() {
            FirebaseMessaging.getInstance().deleteToken()
        }
    }
}
