package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.StaticContent

/** Loads the UV advisory page (static content "uv_advisory") for the UV index screen. */
class ProfileBinding(private val repository: SourceRepository) :
    UseCase<UseCase.None, ResultState<StaticContent?>>() {
    override suspend fun execute(params: UseCase.None): ResultState<StaticContent?> =
        UvAdvisoryResource(repository).fetch()
}
