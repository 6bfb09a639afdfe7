/*
 * Builds an AnnouncementHandler by resolving its single AnnouncementRepository2 dependency from
 * the given Koin scope and passing it to the constructor.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnouncementHandlerFactory : (Scope, ParametersHolder) -> AnnouncementHandler {
    override fun invoke(extras: Scope, reader: ParametersHolder): AnnouncementHandler {
        val dep = extras.get(AnnouncementRepository2::class, null, null) as AnnouncementRepository2
        return AnnouncementHandler(dep)
    }
}
