package app.ui

/** JSON key of an entity field, as [vq] gives it; [JsonKeys] reads and writes the field under [read]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldName(val read: String)
