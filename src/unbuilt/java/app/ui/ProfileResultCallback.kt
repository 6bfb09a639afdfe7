package app.ui

import sg.gov.brametro.entity.UserProfile

/**
 * Forwards the whole result, failures included, to profileResult.
 */
class ProfileResultCallback : Function1<ApiResult<UserProfile>, Unit> {
  constructor(viewModel: TripsViewModel) {
    this.`$viewModel` = viewModel
  }
  override fun invoke(result: ApiResult<UserProfile>) {
    this.`$viewModel`.profileResult.IconCompatParcelizer(result)
  }
  private val `$viewModel`: TripsViewModel
}
