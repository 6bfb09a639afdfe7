package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.Feature

/** Arguments of the general feature settings screen (featureDetailFragment): the feature, if any. */
data class FeatureArgs3(val feature: Feature? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureArgs3 {
            bundle.classLoader = FeatureArgs3::class.java.classLoader
            @Suppress("DEPRECATION")
            return FeatureArgs3(bundle.getParcelable("feature"))
        }
    }
}
