/*
 * Keeps named plain-text values in the Google Drive app-data folder behind the ImageStore
 * interface. load must run first: it silently signs in with the last signed-in Google account and,
 * when that account has an email, builds the Drive client held in the drive field. Each other
 * method reads that field once before any request. getList finds file ids by name, and readValue,
 * replaceValue and delete act on those ids. putValue always creates a new file, so several files
 * may share one name.
 */
package app.ui

import android.accounts.Account
import android.content.Context
import android.os.Build
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Stores text files in the Drive app-data folder. Until load builds a client, reads return
 * empty and writes return false.
 */
class DriveAppDataStore : ImageStore {
    /**
     * Null until a load call finishes with an account email; a later load that returns early
     * leaves any earlier client in place.
     */
    private var drive: Drive? = null

    override suspend fun load(context: Context) {
        // With no previously signed-in account, load returns at once and the client stays as it
        // was.
        GoogleSignIn.getLastSignedInAccount(context) ?: return
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(context, signInOptions)
        val signInAccountTask = client.silentSignIn()

        // Suspends until the silent sign-in task completes; a failure resumes with null, so load
        // ends quietly instead of throwing.
        val googleSignInAccount = suspendCoroutine<GoogleSignInAccount?> { continuation ->
            signInAccountTask.addOnSuccessListener { continuation.resume(it) }
            signInAccountTask.addOnFailureListener { continuation.resume(null) }
        }

        if (googleSignInAccount != null) {
            // An account without an email yields no Account, so no client is built.
            val account =
                googleSignInAccount.email?.let { Account(it, "com.google") }

            if (account != null) {
                val credential =
                    GoogleAccountCredential.usingOAuth2(context, Collections.singleton(DriveScopes.DRIVE_APPDATA))
                credential.selectedAccount = account

                val transport =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) NetHttpTransport() else AndroidHttp.newCompatibleTransport()
                val jsonFactory: JsonFactory = GsonFactory()
                drive = Drive.Builder(transport, jsonFactory, credential)
                    .setApplicationName("myENV")
                    .build()
            }
        }
    }

    override fun getList(name: String): List<String> {
        val ids = mutableListOf<String>()
        // A local copy keeps the null check valid even if load replaces the field meanwhile.
        val drive = drive
        if (drive != null) {
            // Quotes and backslashes must not end the query's string literal.
            val escapedName = name.replace("\\", "\\\\").replace("'", "\\'")
            // Searches only the app-data space for untrashed plain-text files with exactly this
            // name and fetches only their ids; for example, the name a'b becomes the literal
            // 'a\'b' in the query.
            val items = drive.files().list().setSpaces("appDataFolder")
                .setQ("name = '$escapedName' and mimeType ='text/plain' and trashed = false")
                .setFields("files(id)")
                .execute()
            val files = items.files
            for (i in files.indices) {
                ids.add(files[i].id!!)
            }
        }
        return ids
    }

    override fun readValue(id: String): String {
        // Without a client this returns an empty string; otherwise it downloads the file body, and
        // use closes the stream after reading.
        val drive = drive ?: return ""
        return drive.files().get(id).executeMediaAsInputStream()
            .use { ins ->
                val reader = BufferedReader(InputStreamReader(ins))
                // Reads the whole text as stored, line breaks included.
                reader.readText()
            }
    }

    override fun delete(id: String) {
        // Does nothing while no client exists; otherwise the delete request runs at once.
        drive?.files()?.delete(id)?.execute()
    }

    override fun replaceValue(id: String, name: String, content: String): Boolean {
        val drive = drive ?: return false
        // Only the name is set in the metadata, so the file keeps its parent and type while its
        // body is replaced by the new content.
        val file = com.google.api.services.drive.model.File()
            .setName(name)
        val content = ByteArrayContent.fromString("text/plain", content)
        // The result is true whenever execute returns a file; a failing request throws rather than
        // returning false.
        drive.files().update(id, file, content).execute()?.let { return true }
        return false
    }

    override fun putValue(name: String, content: String): Boolean {
        val drive = drive ?: return false

        // The appDataFolder parent and the text/plain type place the new file where the getList
        // query looks for it.
        val file = com.google.api.services.drive.model.File()
            .setParents(listOf("appDataFolder"))
            .setMimeType("text/plain")
            .setName(name)
        val content = ByteArrayContent.fromString("text/plain", content)
        drive.files().create(file, content).execute()?.let { return true }
        return false
    }
}
