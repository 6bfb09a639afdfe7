/*
 * Wraps the fragment's bindAppSettings as a function value; each call passes the nullable
 * ResultState of AppSettings unchanged, leaving all state handling to the fragment.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AppSettings

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "NOTHING_TO_INLINE")
internal class AppSettingsBinding(
    private val receiver: AirQualityMapFragment
) : (ResultState<AppSettings>?) -> kotlin.Unit {

    override fun invoke(
        address: ResultState<AppSettings>?
    ) = receiver.bindAppSettings(
        address = address
    )
}
