/*
 * Builds the navigation directions from the phone verification screen to the send-OTP screen. The
 * private Write class holds the name, phone number and e-mail and hands them over as string
 * arguments in a Bundle. Two Write objects are equal when those three values match. Callers can
 * reach it only through of, which returns it typed as NavDirections.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

class VerificationModels {
  /**
   * Directions to the OTP screen carrying the entered name, phone number and e-mail.
   */
  private class Write(
    var name: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
  ) : NavDirections {
    override fun getActionId(): Int = sg.gov.brametro.R.id.action_phoneVerificationFragment_to_sendOTPFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The keys are name, phoneNumber and email. A null field is stored as a null entry under
        // its key, not left out.
        result.putString("name", this@Write.name)
        result.putString("phoneNumber", this@Write.phoneNumber)
        result.putString("email", this@Write.email)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Write) {
        return false
      }
      if (name != other.name) {
        return false
      }
      if (phoneNumber != other.phoneNumber) {
        return false
      }
      if (email != other.email) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null field hashes as 0, which agrees with equals treating two nulls as equal. For
      // example, all three null gives 0.
      var result = name?.hashCode() ?: 0
      result = result * 31 + (phoneNumber?.hashCode() ?: 0)
      result = result * 31 + (email?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "write(write=" + name + ", read=" + phoneNumber + ", AudioAttributesCompatParcelizer=" + email + ")"
  }

  companion object {
    fun of(
      name: String?,
      phoneNumber: String?,
      email: String?,
    ): NavDirections = Write(name, phoneNumber, email)
  }
}
