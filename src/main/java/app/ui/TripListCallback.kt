/*
 * Stores the trip list from a ResultState in the view model and publishes how many trips it holds.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.TripListResponse

class TripListCallback : Function1<ResultState<TripListResponse>, Unit> {
  constructor(viewModel: TripsViewModel) {
    this.`$viewModel` = viewModel
  }
  override fun invoke(result: ResultState<TripListResponse>) {
    this.`$viewModel`.trips = result.data?.data
    // trips is assigned first, so it is already in place when tripCount changes; a result with no
    // response or no list gives a count of 0.
    this.`$viewModel`.tripCount.IconCompatParcelizer(result.data?.data?.size ?: 0)
  }
  private val `$viewModel`: TripsViewModel
}
