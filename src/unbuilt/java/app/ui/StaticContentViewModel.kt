package app.ui

import app.ui.ApiException
import app.ui.setDeleted
import app.ui.wrap
import sg.gov.brametro.entity.StaticContent

class StaticContentViewModel(private val sessionWrapper: SessionWrapper) : setDeleted() {

    val staticContent = ApiException<Resource<StaticContent?>>()

    init {
        // Loading is set before the request starts, so the result from the callback replaces it.
        staticContent.IconCompatParcelizer(Resource.Loading())
        sessionWrapper.getStaticContent(
            wrap.write(this),
            RequestPolicy.Default(),
            { staticContent.IconCompatParcelizer(it) })
    }

    companion object {
        @JvmStatic
        fun deviceName(): String {
            return DeviceUtils.getDeviceName()
        }
    }
}
