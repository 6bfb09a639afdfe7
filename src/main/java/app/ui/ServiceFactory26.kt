/*
 * Builds a NotificationSender around the NotificationService resolved from the scope; nothing is
 * taken from the parameters holder.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory26 : (Scope, ParametersHolder) -> NotificationSender {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSender {
        return NotificationSender(
            scope.get<NotificationService>(),
        )
    }
}
