package app.ui

/**
 * The app's JSON writer: Gson under the name its callers use, reading the fields' JSON keys.
 */
class uZ {
    private val gson = JsonKeys.gson()

    fun write(src: Any?): String = gson.toJson(src)
}
