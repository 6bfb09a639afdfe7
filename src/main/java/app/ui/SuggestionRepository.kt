/*
 * Looks up suggestions for a partial name via userRepository.featureSuggestion, unwrapping two
 * nested data layers, and returns an empty list when either layer is null instead of failing.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.SuggestionDetails

internal class SuggestionRepository(private val userRepository: UserRepository) :
  UseCase<String, List<SuggestionDetails>>() {

  override suspend fun execute(parameters: String): List<SuggestionDetails> {
    return fetchSuggestions(parameters)
  }

  suspend fun fetchSuggestions(partialName: String): List<SuggestionDetails> {
    val suggestionFromFlow = userRepository.featureSuggestion(partialName).data
    return if (suggestionFromFlow != null && suggestionFromFlow.data != null) {
      suggestionFromFlow.data
    } else {
      listOf()
    }
  }
}
