package app.ui

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Field

/**
 * Names each field by its [FieldName] key (Gson reads SerializedName itself);
 * a field without one keeps its own name. Every Gson the app builds takes this strategy.
 */
object JsonKeys : FieldNamingStrategy {
    override fun translateName(f: Field): String =
        f.getAnnotation(FieldName::class.java)?.let { it.read.ifEmpty { it.name } }
            ?: f.name

    @JvmStatic
    fun gson(): Gson = GsonBuilder().setFieldNamingStrategy(this).create()
}
