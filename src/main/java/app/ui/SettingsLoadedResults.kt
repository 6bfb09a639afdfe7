package app.ui

import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.FeatureResponse

/** The settings result, under the name [SettingsLoadedCallback] reads it by. */
@Suppress("UNCHECKED_CAST")
val SettingsLoader.Out.resource: ResultState<AppSettings>
    get() = appSettings as ResultState<AppSettings>

/** The features result, under the name [SettingsLoadedCallback] reads it by. */
@Suppress("UNCHECKED_CAST")
val SettingsLoader.Out.features: ResultState<FeatureResponse>
    get() = featureResponse as ResultState<FeatureResponse>

/** Loads the app settings and features; [SettingsLoadedCallback] then loads the profile's data. */
fun StartupViewModel.refresh() {
    settingsLoader(viewModelScope, UseCase.None(), SettingsLoadedCallback(this))
}
