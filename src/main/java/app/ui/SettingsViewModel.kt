/*
 * Loads AppSettings once, when the view model is created, through serviceCall and publishes the
 * result as read-only LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.AppSettings

class SettingsViewModel(serviceCall: ServiceCallFunction) : ViewModel() {
    private val _settings = MutableLiveData<AppSettings>()
    val settings: LiveData<AppSettings> = _settings

    init {
        serviceCall.execute(viewModelScope, UseCase.None()) {
            // The result is cast to a nullable AppSettings, so a null can be published and
            // observers such as bindAppSettings have to handle it.
            _settings.setValue(it as AppSettings?)
        }
    }
}
