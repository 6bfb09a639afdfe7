/*
 * Builds an AlertsPresenter from ProfilePreferences and NotificationSender, both resolved in the
 * calling Koin scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AuthPairReader: Scope.(ParametersHolder) -> AlertsPresenter = {
    AlertsPresenter(
        get<ProfilePreferences>(),
        get<NotificationSender>(),
    )
}
