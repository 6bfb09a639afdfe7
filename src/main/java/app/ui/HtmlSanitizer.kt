package app.ui

/**
 * Cleans HTML that comes from the server before it is shown in a TextView: drops script and style
 * blocks and inline event handlers, and makes relative links absolute against [baseUri].
 */
object HtmlSanitizer {
    private val blocks = Regex("<(script|style)[^>]*>.*?</\\1\\s*>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val handlers = Regex("\\s+on\\w+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", RegexOption.IGNORE_CASE)
    private val relativeLinks = Regex("href\\s*=\\s*\"(?!\\w+:)/?([^\"]*)\"", RegexOption.IGNORE_CASE)

    fun sanitize(html: String, baseUri: String): String {
        val cleaned = html.replace(blocks, "").replace(handlers, "")
        if (baseUri.isEmpty()) return cleaned
        return cleaned.replace(relativeLinks) { "href=\"${baseUri.trimEnd('/')}/${it.groupValues[1]}\"" }
    }
}
