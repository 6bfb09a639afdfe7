package app.ui

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** [ResourcesCompat] under the name its callers use: `oo_` is [ResourcesCompat.getFloat]. */
object GetTargetFragmentRequestCodeUsageViolation {
    @JvmStatic
    fun oo_(resources: Resources, id: Int): Float = ResourcesCompat.getFloat(resources, id)
}
