/*
 * Loads recommended features and, when only location features are wanted, edits the returned
 * sections in place by removing general items, then sections left empty.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.RecommendFeaturesResponse

class RecommendFeaturesFilter(
  private val userRepository: UserRepository,
) : UseCase<RecommendFeaturesFilter.Params, ResultState<RecommendFeaturesResponse>>() {

  override suspend fun execute(params: Params): ResultState<RecommendFeaturesResponse> {
    val result = userRepository.recommendFeatures()
    if (result is ResultState.Success && params.locationFeatureOnly) {
      result.data?.data?.forEach { section ->
        section.items?.removeIf { it.isGeneral == true }
      }
      // Runs after item removal, so all-general sections go; a section with a null items list
      // stays.
      result.data?.data?.removeIf { it.items?.isEmpty() == true }
    }
    return result
  }

  data class Params(val locationFeatureOnly: Boolean)
}
