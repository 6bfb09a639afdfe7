package app.ui

import androidx.viewbinding.ViewBinding

abstract class FeatureAwareFragment<Binding:ViewBinding>:
        BaseMapFragment<Binding>() {
    override fun onResolutionRequired(source: ResultSource?) {
        super.onResolutionRequired(source)
        // The feature stays enabled only if the profile lists its id. A null enabledFeatures list
        // disables it.
        source?.observe("feature_user_profile"){
            profile->
            repository.featureData.value?.let{feature->
               feature.setEnable(
                   profile.enabledFeatures?.find{
                       it.id==repository.featureData.value?.id
                   } !=null
               )
            }
        }
    }
}
