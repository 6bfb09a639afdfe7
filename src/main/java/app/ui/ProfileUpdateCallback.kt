/*
 * Passes each profile ResultState to the view model's profileResult through IconCompatParcelizer;
 * TripsViewModel.saveRegionalPreferences hands this callback to the trips loader.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.UserProfile

class ProfileUpdateCallback : Function1<ResultState<UserProfile>, Unit> {
  constructor(viewModel: TripsViewModel) {
    this.`$viewModel` = viewModel
  }
  override fun invoke(result: ResultState<UserProfile>) {
    this.`$viewModel`.profileResult.IconCompatParcelizer(result)
  }
  private val `$viewModel`: TripsViewModel
}
