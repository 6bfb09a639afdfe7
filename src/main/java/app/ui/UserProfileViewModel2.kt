/*
 * Loads a user profile through userProfileLoader and publishes a Loading state, then whatever
 * result the loader hands back, both through IconCompatParcelizer on userProfile.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import app.ui.wrap
import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.UserProfile

class UserProfileViewModel2(private val userProfileLoader: UserProfileLoader) : ViewModel() {
    val userProfile = LiveValue<ResultState<UserProfile?>>()

    fun loadUserProfile() {
        // This runs before execute is called, so Loading comes before the loader's result.
        userProfile.IconCompatParcelizer(ResultState.Loading())
        userProfileLoader.execute(wrap.write(this), UseCase.None()) {
            AppLogger.log("getUserProfileByBackupDataUseCase $it")
            userProfile.IconCompatParcelizer(it)
        }
    }
}
