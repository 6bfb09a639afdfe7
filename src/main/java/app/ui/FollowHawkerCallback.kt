/*
 * Handles the result of a follow request by marking the centre as followed on success and
 * publishing the outcome through the loader's followResult.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.HawkerCentre

internal class FollowHawkerCallback(
  private val loader: HawkerLoader,
  private val centre: HawkerCentre,
) : (ResultState<Void?>) -> Unit {
  override fun invoke(result: ResultState<Void?>) {
    // A success is reported with the centre itself, not the empty request result. Any state other
    // than success or error is published as loading.
    loader.followResult.value = when (result) {
      is ResultState.Success -> {
        centre.following = true
        ResultState.Success(centre)
      }
      is ResultState.Error -> ResultState.Error(result.error)
      else -> ResultState.Loading()
    }
  }
}
