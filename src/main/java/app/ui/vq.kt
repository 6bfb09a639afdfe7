package app.ui

/**
 * JSON key of an entity field, as Gson's SerializedName gives it; [JsonKeys] makes the app's Gson
 * read and write the field under [read].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class vq(val read: String)
