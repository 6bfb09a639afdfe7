package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.StaticContent
import sg.gov.brametro.entity.UVIndex
import sg.gov.brametro.entity.UVSource

/**
 * The UV index screen's model: the UV feature it was opened for, the advisory page loaded by
 * [advisoryLoader], and a failure when the advisory could not be had.
 */
class UvIndexViewModel(
    advisoryLoader: ProfileBinding,
    bitmapToUri: BitmapToUriFunction,
) : FeatureRepositoryBase(bitmapToUri) {
    val uvi = MutableLiveData<Feature?>()

    private val advisoryData = MutableLiveData<StaticContent>()
    val advisory: LiveData<StaticContent> = advisoryData

    private val failureData = SingleLiveEvent<Failure>()
    val failure: LiveData<Failure> = failureData

    init {
        advisoryLoader(viewModelScope, UseCase.None()) { result ->
            result.data?.let { advisoryData.value = it }
            when (result) {
                is ResultState.Failure<*> -> failureData.value = result.error
                is ResultState.Error<*> -> failureData.value = result.error
                else -> Unit
            }
        }
    }

    /** The latest reading that has a value, or null when the source holds none. */
    fun currentIndex(uv: UVSource): UVIndex? =
        uv.data?.lastOrNull { it.getValue() != UVIndex.UVI_INVALID }
}
