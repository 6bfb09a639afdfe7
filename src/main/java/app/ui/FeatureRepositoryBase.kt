/*
 * A map state holder for screens to observe: the feature shown, the last LatLng and a scale level
 * that starts at SMALL. It also holds a one-shot uri event that shareBitmap fills through
 * UriPublisher. loadFeature takes a given feature directly, otherwise it fetches the list through
 * the action handler.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FeatureResponse

abstract class FeatureRepositoryBase(
    val bitmapToUri: BitmapToUriFunction
) : MapStateHolder() {
    val uriData=SingleLiveEvent<Uri?>()
    /**
     * uriSource is the same object as uriData, so observers and UriPublisher share one event.
     */
    val uriSource:SingleLiveEvent<Uri?> = uriData
    val featureData=MutableLiveData<Feature?>()
    private val latLngData= MutableLiveData<LatLng?>()
    val latLngSource:LiveData<LatLng?> = latLngData
    val scaleData=MutableLiveData(ScaleLevel.SMALL)
    val scale:LiveData<ScaleLevel> = scaleData
    /** Saves [bitmap] to a file and publishes its uri for sharing, as the map screens' share does. */
    fun shareBitmap(bitmap: Bitmap) {
        bitmapToUri(viewModelScope, bitmap, UriPublisher(this))
    }

   open fun updateLatLng(newLatLng:LatLng){
        latLngData.value = newLatLng
    }

    fun loadFeature(featureId:String,feature: Feature?,
                    actionHandler: ActionHandler){
        feature?.let{
            featureData.value=it
        }?:run {
            actionHandler.execute(
                viewModelScope,UseCase.None()
            ){
                if(it is ResultState.Success) {
                    // On success this picks the feature whose id matches, or null if none matches
                    // or the data is null; any other result clears featureData.
                    featureData.value = it.data?.data?.find { feature ->
                        feature.id == featureId
                    }
                }else featureData.value=null
            }
        }
    }
}
