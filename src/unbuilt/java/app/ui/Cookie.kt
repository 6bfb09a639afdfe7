package app.ui

import org.json.JSONObject

class Cookie {

    internal val cookie: ParsedCookie

    constructor(cookie: ParsedCookie) {
        this.cookie = cookie
    }

    /**
     * Throws if a field other than secure or hostOnly is missing, name or value has surrounding
     * whitespace, the domain cannot be normalized, or the path lacks a leading "/".
     */
    constructor(json: String) {
        val jsonObject = JSONObject(json)

        this.cookie = run {
            val builder = ParsedCookie.Builder()

            val name = jsonObject.getString("name")
            require(name.trim() == name) { "name is not trimmed" }
            builder.name = name

            val value = jsonObject.getString("value")
            require(value.trim() == value) { "value is not trimmed" }
            builder.value = value

            // Non-positive expiry times fall back to Long.MIN_VALUE; later ones are capped.
            val expiresAt = jsonObject.getLong("expiresAt").takeIf { it > 0 } ?: Long.MIN_VALUE
            val maxAge = 253402300799999L // = 9999-12-31T23:59:59.999Z
            builder.expiresAt = if (expiresAt > maxAge) maxAge else expiresAt
            // Cookies read from JSON are always persistent; entries stored without the secure or
            // hostOnly key read as neither.
            builder.persistent = true
            builder.secure = jsonObject.optBoolean("secure")

            val domainString = jsonObject.getString("domain")
            val domain = CookieDomain.normalize(domainString) ?: throw IllegalArgumentException("unexpected domain: $domainString")
            builder.domain = domain
            builder.hostOnly = jsonObject.optBoolean("hostOnly")
            val path = jsonObject.getString("path")
            require(path.startsWith("/")) { "path must start with '/'" }
            builder.path = path

            builder.build()
        }

    }

    /**
     * Unlike equals, the key also depends on the secure flag, so two equal cookies can give
     * different keys.
     */
    fun key(): String = buildString {
        append(if (cookie.secure) "https" else "http")
        append("://")
        append(cookie.domain)
        append(cookie.path)
        append('|')
        append(cookie.name)
    }

    override fun equals(other: Any?) = (other is Cookie
            // ignore all fields except for name, domain & path
            && other.cookie.name == this.cookie.name
            && other.cookie.domain == this.cookie.domain
            && other.cookie.path == this.cookie.path)

    /**
     * Uses only the fields equals compares, keeping the two consistent: ((527 + name) * 31 +
     * domain) * 31 + path.
     */
    override fun hashCode() = 31 * (
                31 * (cookie.name.hashCode() + 527) +
                cookie.domain.hashCode()
            ) +
            cookie.path.hashCode()


    companion object {
        fun parseAll(cookies: Collection<ParsedCookie>) = cookies.map { Cookie(it) }
    }


}
