package app.ui

/**
 * JSON key of a field, given as [value] or [name]; [JsonKeys] makes the app's Gson use it.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerialField(val value: String = "", val name: String = "")
