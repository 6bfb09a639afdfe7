/*
 * Loads the two-hour areas from the source repository, returning them as a plain list.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.TwoHourArea

class TwoHourAreaLoader(private val sourceRepository: SourceRepository): UseCase<UseCase.None, List<TwoHourArea>>() {
    override suspend fun execute(parameter: UseCase.None) = loadTwoHourAreas()

    suspend fun loadTwoHourAreas(): List<TwoHourArea> {
        val sourceResponse = sourceRepository.getTwoHourSource()
        // A null response or null data yields an empty list, never null.
        return sourceResponse?.data
            ?: listOf()
    }
}
