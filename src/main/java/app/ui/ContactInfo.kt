/*
 * Builds navigation arguments from a Bundle: each of the three string entries is read only when
 * its key is present, so a missing key leaves that property null rather than failing.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactInfo(
  val name: String? = null,
  val phoneNumber: String? = null,
  val email: String? = null,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactInfo {
      bundle.setClassLoader(ContactInfo::class.java.classLoader)
      val name = if (bundle.containsKey("name")) bundle.getString("name") else null
      val phoneNumber = if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber") else null
      val email = if (bundle.containsKey("email")) bundle.getString("email") else null
      return ContactInfo(name, phoneNumber, email)
    }
  }
}
