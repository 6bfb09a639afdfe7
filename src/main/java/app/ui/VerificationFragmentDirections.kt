/*
 * Builds the navigation action from this screen to the verification destination. The action
 * carries name, phone and email as string arguments. Callers get it only through toVerification,
 * since the outer constructor is private.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import sg.gov.brametro.R

class VerificationFragmentDirections private constructor() {
    private data class ActionToVerification(
        var name: String? = null,
        var phone: String? = null,
        var email: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_resetPasswordFragment_to_nav_verification

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The phone value goes under the key "phoneNumber". Null values are still put into
                // the bundle.
                result.putString("name", this.name)
                result.putString("phoneNumber", this.phone)
                result.putString("email", this.email)
                return result
            }

        /**
         * Two actions are equal when all three fields match, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToVerification) return false

            if (name != other.name) return false
            if (phone != other.phone) return false
            if (email != other.email) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0, so an action with all fields null hashes to 0.
            var result = name?.hashCode() ?: 0
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "write(RemoteActionCompatParcelizer=$name, IconCompatParcelizer=$phone, write=$email)"
        }
    }

    companion object {
        fun toVerification(name: String?, phone: String?, email: String?): NavDirections =
            ActionToVerification(name, phone, email)
    }
}
