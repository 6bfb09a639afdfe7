package app.ui

import android.content.Context
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

class BackupProfileManager(
    private val context: Context,
    private val imageStore: ImageStore,
) {
    suspend fun getBackupProfileId(): ApiResult<String> {
        imageStore.load(context)
        return try {
            val ids = imageStore.getList("profile_data")
            // Only the first "profile_data" entry is read. When there is none, an empty string is
            // returned as Success, not an Error.
            val value = if (ids.isEmpty()) "" else imageStore.readValue(ids[0])
            ApiResult.Success(value)
        } catch (e: Exception) {
            "getBackupProfileId $e".logE()
            // UserRecoverableAuthIOException is kept as Recoverable so the caller can act on it.
            // Every other failure becomes a fixed 400 message.
            if (e is UserRecoverableAuthIOException) ApiResult.Error(ErrorInfo.Recoverable(e)) else ApiResult.Error(
                ErrorInfo.Message(400, "", "Failure when requesting get backup ProfileID")
            )
        }
    }

    suspend fun putBackupProfileId(profileId: String): ApiResult<Boolean> {
        imageStore.load(context)
        return try {
            val ids = imageStore.getList("profile_data")
            // The entry is created only when none exists; otherwise the first one is replaced.
            // Repeated puts therefore add no new entries.
            val ok = if (ids.isEmpty()) {
                imageStore.putValue("profile_data", profileId)
            } else {
                imageStore.replaceValue(ids[0], "profile_data", profileId)
            }
            ApiResult.Success(ok)
        } catch (e: Exception) {
            "putBackupProfileId $e".logE()
            if (e is UserRecoverableAuthIOException) ApiResult.Error(ErrorInfo.Recoverable(e)) else ApiResult.Error(
                ErrorInfo.Message(400, "", "Failure when requesting put backup ProfileID")
            )
        }
    }

    suspend fun clearData(): ApiResult<Boolean> {
        return try {
            // Here load is inside the try, so a load failure returns Error. Every matching entry
            // is deleted, not just the first.
            imageStore.load(context)
            for (id in imageStore.getList("profile_data")) {
                imageStore.delete(id)
            }
            ApiResult.Success(true)
        } catch (e: Exception) {
            ApiResult.Error(ErrorInfo.Message(400, "", "Failure when clearData"))
        }
    }

    companion object {

    }
}
