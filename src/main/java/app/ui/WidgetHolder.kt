/*
 * A use case that takes no params and returns the stored mosquito widgets from the repository;
 * callers start it through UseCase.execute.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.MosquitoWidget

/** Gives the stored mosquito widgets. */
class WidgetHolder(val widgetRepository: WidgetRepository) : UseCase<UseCase.None, List<MosquitoWidget>>() {
    override suspend fun execute(params: None): List<MosquitoWidget> = widgetRepository.getMosquitoWidgets()
}
