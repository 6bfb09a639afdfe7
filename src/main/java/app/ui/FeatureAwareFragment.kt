/*
 * A map fragment base that lays out insets once its view exists and calls onShareFinished with
 * null on every resume. It also watches the saved-state handle for a UserProfile under
 * "feature_user_profile" and uses it to update the enable flag on the repository's current
 * feature.
 */
package app.ui

import android.os.Bundle
import android.net.Uri
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.viewbinding.ViewBinding
import sg.gov.brametro.entity.UserProfile

abstract class FeatureAwareFragment<Binding:ViewBinding>:
        BaseMapFragment<Binding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets()
    }

    /** Lays the screen out around the system bars. */
    open fun setupInsets() {
    }

    /** The screen is on top again (after a share or a dialog over it). */
    override fun onResume() {
        super.onResume()
        onShareFinished(null)
    }

    open fun onShareFinished(result: Uri?) {
    }

    override fun observeNavigationResults(savedStateHandle: SavedStateHandle?) {
        super.observeNavigationResults(savedStateHandle)
        val repository = baseView()
        savedStateHandle?.getLiveData<UserProfile>("feature_user_profile")?.observe(viewLifecycleOwner){
            profile->
            repository.featureData.value?.let{feature->
               feature.enable =
                   profile.enabledFeatures?.find{
                       // enable becomes true only when the profile's enabledFeatures holds the
                       // current feature's id; a null list or no match gives false.
                       it.id==repository.featureData.value?.id
                   } !=null
            }
        }
    }
}
