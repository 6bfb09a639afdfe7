package app.ui

import sg.gov.brametro.entity.TripListResponse

/**
 * A null value or data sets trips to null and the count to 0. A list of 3 trips gives 3.
 */
class TripListCallback : Function1<ApiResult<TripListResponse>, Unit> {
  constructor(viewModel: TripsViewModel) {
    this.`$viewModel` = viewModel
  }
  override fun invoke(result: ApiResult<TripListResponse>) {
    this.`$viewModel`.trips = result.value?.data
    this.`$viewModel`.tripCount.IconCompatParcelizer(result.value?.data?.size ?: 0)
  }
  private val `$viewModel`: TripsViewModel
}
