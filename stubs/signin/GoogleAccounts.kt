/*
 * Stand-in for Google sign-in and the Google Drive app-data folder, which this machine lacks (no
 * Google Play services, no Google account, no Drive server). It is not Google's service.
 * Nobody is signed in until a caller (a test) calls signIn; signInResult is the data the sign-in
 * screen hands back to the app: the signed-in account, or a cancelled sign-in while nobody is
 * signed in. Its Drive store keeps each account's app-data files in memory for as long as the
 * process runs, reachable only while that account is signed in; module() hands it on to the app in
 * place of the Drive client, so the profile backup and restore (BackupProfileManager) run for real.
 */
package signin

import android.accounts.Account
import android.content.Context
import android.content.Intent
import app.ui.ImageStore
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import java.io.IOException
import org.koin.core.module.Module
import org.koin.dsl.module

object GoogleAccounts {
    /** The app-data folder of the Drive stand-in. */
    val drive = AppDataFolder()

    /** The email of the signed-in account; null while nobody is signed in. */
    @Volatile
    var account: String? = null
        private set

    fun signIn(email: String) {
        account = email
    }

    fun signOut() {
        account = null
    }

    /** What the sign-in screen returns: the signed-in account, or a cancelled sign-in. */
    fun signInResult(): Intent {
        val email = account
        return if (email != null) {
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        } else {
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        }
    }

    /** Hands the Drive store on to the app as its ImageStore. */
    fun module(): Module = module { single<ImageStore> { drive } }

    /**
     * Each account's app-data files by id. Like the Drive client, it is connected only to an
     * account that has signed in; unconnected, lists are empty and writes return false.
     */
    class AppDataFolder : ImageStore {
        private class File(var name: String, var content: String)

        private val folders = HashMap<String, LinkedHashMap<String, File>>()
        private var nextId = 1

        @Volatile
        private var connected: String? = null

        override suspend fun load(context: Context) {
            connected = account
        }

        /** The folder of the account connected by load, while that account is still signed in. */
        private fun folder(): LinkedHashMap<String, File>? =
            connected?.takeIf { it == account }?.let { folders.getOrPut(it) { LinkedHashMap() } }

        override fun getList(name: String): List<String> = synchronized(folders) {
            folder()?.filterValues { it.name == name }?.keys?.toList() ?: emptyList()
        }

        override fun readValue(id: String): String = synchronized(folders) {
            val folder = folder() ?: return ""
            folder[id]?.content ?: throw IOException("File not found: $id")
        }

        override fun delete(id: String) {
            synchronized(folders) {
                val folder = folder() ?: return
                folder.remove(id) ?: throw IOException("File not found: $id")
            }
        }

        override fun putValue(name: String, content: String): Boolean = synchronized(folders) {
            val folder = folder() ?: return false
            folder["file${nextId++}"] = File(name, content)
            true
        }

        override fun replaceValue(id: String, name: String, content: String): Boolean = synchronized(folders) {
            val folder = folder() ?: return false
            val file = folder[id] ?: throw IOException("File not found: $id")
            file.name = name
            file.content = content
            true
        }
    }
}
