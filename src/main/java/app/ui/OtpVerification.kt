/*
 * Bundles an OTP code with an optional name, phone and email, all nullable strings.
 */
package app.ui

data class OtpVerification(val otp: String? = null, val name: String? = null, val phone: String? = null, val email: String? = null)
