/*
 * Exposes static content as observable state: it starts in Loading and then takes each result the
 * session returns. The request runs once, when the view model is created.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import app.ui.wrap
import androidx.lifecycle.ViewModel
import sg.gov.brametro.entity.StaticContent

class StaticContentViewModel(private val sessionWrapper: SessionWrapper) : ViewModel() {

    val staticContent = LiveValue<ResultState<StaticContent?>>()

    init {
        staticContent.IconCompatParcelizer(ResultState.Loading())
        sessionWrapper.getStaticContent(
            wrap.write(this),
            UseCase.None(),
            { staticContent.IconCompatParcelizer(it) })
    }

    /** The version of this app, shown on the About page. */
    fun appVersionName(): String = DeviceUtils.appVersion()

    companion object {
        // Static, so device details can be read without a view model instance.
        @JvmStatic
        fun deviceName(): String {
            return DeviceUtils.deviceName()
        }
    }
}
