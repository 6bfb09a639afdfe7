/*
 * Sends a profile update for one user by packing the enabled flag, name and label into an
 * AppSettings2 and returning the repository's result as is.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

class ProfileUpdateUseCase(
  private val userRepository: UserRepository,
) : UseCase<ProfileUpdateUseCase.Params, ResultState<UserProfile?>>() {
  override suspend fun execute(params: Params): ResultState<UserProfile?> {
    // Arguments to AppSettings2 are positional, so their order must match its constructor.
    return userRepository.updateProfile(
      params.userId, AppSettings2(
        params.enabled, params.name, params.label
      )
    )
  }

  data class Params(
    val userId: String,
    val enabled: Boolean,
    val name: String?,
    val label: String?
  ) {
    /**
     * Prints userId as write, enabled as read, and name and label under the parcelizer labels.
     */
    override fun toString(): String =
      "RemoteActionCompatParcelizer(write=$userId, read=$enabled, RemoteActionCompatParcelizer=$name, AudioAttributesCompatParcelizer=$label)"
  }
}
