package app.ui

import com.google.firebase.messaging.FirebaseMessaging
import app.ui.getWeek
import app.ui.setElegantTextHeight
import app.ui.setPromptId
import java.util.concurrent.Executors

class FcmTokenProvider {

    /**
     * Any exception, including one while awaiting the task, gives null, so callers must treat null
     * as "no token".
     */
    suspend fun token(): String? = try {
        val messaging = FirebaseMessaging.getInstance()
        val instanceId = messaging.AudioAttributesCompatParcelizer
        // When AudioAttributesCompatParcelizer is non-null, its token() task is used. Otherwise
        // the work runs on the IconCompatParcelizer executor and the result comes back through
        // source.write.
        val task = if (instanceId != null) {
            instanceId.token()
        } else {
            val source = setPromptId<String>()
            messaging.IconCompatParcelizer.execute {
                FirebaseMessaging.RemoteActionCompatParcelizer(messaging, source)
            }
            source.write
        }
        task.awaitResult() as String?
    } catch (e: Exception) {
        null
    }

    companion object {
        fun refreshToken() {
            val messaging = FirebaseMessaging.getInstance()
            if (messaging.AudioAttributesCompatParcelizer != null) {
                setPromptId<Void?>().also { source ->
                    messaging.IconCompatParcelizer.execute {
                        FirebaseMessaging.AudioAttributesCompatParcelizer(messaging, source)
                    }
                }.write
            } else if (FirebaseMessaging.IconCompatParcelizer(
                    messaging.write
                ).AudioAttributesCompatParcelizer(
                    messaging.IconCompatParcelizer(), SenderIdResolver.resolve(messaging.RemoteActionCompatParcelizer)
                ) == null
            ) {
                // When the chained call returns null, a null result is written at once and no
                // executor work is started.
                setElegantTextHeight<Void?>().write(null)
            } else {
                // This work runs on a new single-thread executor whose thread is named
                // "Firebase-Messaging-Network-Io".
                setPromptId<Void?>().also { source ->
                    Executors.newSingleThreadExecutor(
                        getWeek("Firebase-Messaging-Network-Io")
                    ).execute { FirebaseMessaging.write(messaging, source) }
                }.write
            }
        }
    }
}
