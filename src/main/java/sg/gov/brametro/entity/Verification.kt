/*
 * Holds a name, phone, email and verification type, all optional.
 */
package sg.gov.brametro.entity

data class Verification(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val verifiedType: String? = null
)
