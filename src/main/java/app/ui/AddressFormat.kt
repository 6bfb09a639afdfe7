package app.ui

import java.util.Locale

/** An address part as shown: each word capitalised, the rest lower case ("ANG MO KIO" -> "Ang Mo Kio"); null gives "". */
fun String?.format(): String =
    this.orEmpty().lowercase(Locale.ROOT).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
