/*
 * Stores a single backup profile ID in the image store under the "profile_data" list, and can
 * read, write or delete it. Each method first calls imageStore.load(context) and then looks up the
 * entries listed for "profile_data". Exceptions thrown inside each try block come back as
 * ResultState.Error instead of being thrown.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

class BackupProfileManager(
    private val context: Context,
    private val imageStore: ImageStore,
) {
    suspend fun getBackupProfileId(): ResultState<String> {
        imageStore.load(context)
        return try {
            val ids = imageStore.getList("profile_data")
            // Only the first listed entry is read, and an empty list still gives a Success with an
            // empty value.
            val value = if (ids.isEmpty()) "" else imageStore.readValue(ids[0])
            ResultState.Success(value)
        } catch (e: Exception) {
            AppLogger.w("getBackupProfileId $e")
            // A UserRecoverableAuthIOException is kept inside an ExceptionError, and any other
            // exception becomes the fixed 400 BackendError.
            if (e is UserRecoverableAuthIOException) ResultState.Error(Failure.ExceptionError(e)) else ResultState.Error(
                Failure.BackendError(400, "", "Failure when requesting get backup ProfileID")
            )
        }
    }

    suspend fun putBackupProfileId(profileId: String): ResultState<Boolean> {
        imageStore.load(context)
        return try {
            val ids = imageStore.getList("profile_data")
            // With no entry yet, a new value is added. Otherwise the first entry is replaced, so
            // any later entries stay unchanged.
            val ok = if (ids.isEmpty()) {
                imageStore.putValue("profile_data", profileId)
            } else {
                imageStore.replaceValue(ids[0], "profile_data", profileId)
            }
            ResultState.Success(ok)
        } catch (e: Exception) {
            AppLogger.w("putBackupProfileId $e")
            if (e is UserRecoverableAuthIOException) ResultState.Error(Failure.ExceptionError(e)) else ResultState.Error(
                Failure.BackendError(400, "", "Failure when requesting put backup ProfileID")
            )
        }
    }

    suspend fun clearData(): ResultState<Boolean> {
        return try {
            imageStore.load(context)
            // Every listed entry is deleted, not just the first. Here a recoverable-auth exception
            // gets no separate handling.
            for (id in imageStore.getList("profile_data")) {
                imageStore.delete(id)
            }
            ResultState.Success(true)
        } catch (e: Exception) {
            ResultState.Error(Failure.BackendError(400, "", "Failure when clearData"))
        }
    }

    companion object {

    }
}
