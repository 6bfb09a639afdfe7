package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

/** Gives the user's profile as last stored on the device ([UserRepository.fetchProfile]). */
class Display2(private val userRepository: UserRepository) : UseCase<UseCase.None, ResultState<UserProfile>>() {
    override suspend fun execute(params: UseCase.None): ResultState<UserProfile> =
        ResultState.Success(userRepository.fetchProfile())
}
