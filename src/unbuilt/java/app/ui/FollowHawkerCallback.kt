package app.ui

import sg.gov.brametro.entity.HawkerCentre

private class FollowHawkerCallback(
  private val loader: HawkerLoader,
  private val centre: HawkerCentre,
) : (Resource<Void?>) -> Unit {
  override fun invoke(result: Resource<Void?>) {
    // On success the same centre instance is marked followed and published. Any state other than
    // Success or Error is published as Loading.
    loader.followResult.value = when (result) {
      is Resource.Success -> {
        centre.isFollowing = true
        Resource.Success(centre)
      }
      is Resource.Error -> Resource.Error(result.error)
      else -> Resource.Loading()
    }
  }
}
