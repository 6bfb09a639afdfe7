package app.ui

/**
 * JSON key of a field, given as [read] or [name]; [JsonKeys] makes the app's Gson use it.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val read: String = "", val name: String = "")
