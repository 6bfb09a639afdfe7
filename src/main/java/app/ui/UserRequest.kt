/*
 * Holds mutable user request data; the category id and fields map are optional, and everything
 * else is required.
 */
package app.ui

data class UserRequest(
    @FieldName(read = "category_id") var categoryId: String? = null,
    var email: String,
    @FieldName(read = "full_name") var fullName: String,
    @FieldName(read = "phone_number") var phoneNumber: String,
    var fields: Map<String, String>? = null,
    var force: Boolean,
)
