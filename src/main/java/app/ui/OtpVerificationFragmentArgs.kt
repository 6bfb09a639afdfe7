/*
 * Carries the three optional strings passed to the OTP screen and rebuilds them from a Bundle.
 * Each key that is absent yields null, and a key that is present is read with getString after the
 * bundle's class loader is set.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpVerificationFragmentArgs(
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpVerificationFragmentArgs {
            bundle.setClassLoader(OtpVerificationFragmentArgs::class.java.classLoader)
            return OtpVerificationFragmentArgs(
                name = if (bundle.containsKey("name")) bundle.getString("name") else null,
                phoneNumber = if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber") else null,
                email = if (bundle.containsKey("email")) bundle.getString("email") else null
            )
        }
    }
}
