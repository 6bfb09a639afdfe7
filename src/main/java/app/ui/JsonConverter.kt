package app.ui

/** JSON text of the app's entities and back, with the app's Gson ([JsonKeys]). */
object JsonConverter {
    fun toJsonString(value: Any): String = JsonKeys.gson().toJson(value)

    fun <T> fromJson(json: String, type: Class<T>): T = JsonKeys.gson().fromJson(json, type)
}
