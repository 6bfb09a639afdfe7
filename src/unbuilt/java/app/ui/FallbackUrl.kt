package app.ui

import android.net.Uri

/**
 * Node in a fallback chain of request settings.
 *
 * Unset URL, client and protocol values are resolved from the fallback node;
 * the remaining values are likewise resolved from the fallback node when unset.
 */
class FallbackUrl() : Lookup, Entry {
    /** Configured URL for this fallback node, or `null` to inherit from a lower entry. */
    @JvmField
    var url: String? = null
    /** Next lower-priority fallback node. */
    @JvmField
    var fallback: FallbackUrl? = null
    /** Configured HTTP client for this node; `null` inherits from fallback. */
    private var client: Client? = null
    /** Configured protocol for this node; `null` inherits from fallback. */
    private var protocol: Protocol? = null
    /** Request source for this node. */
    @JvmField
    var requestSource: RequestSource? = null
    /** Retry count for this node. */
    private var retries: Int? = null
    /** Label for this node. */
    @JvmField
    var label: String? = null
    /** Logger for this node. */
    @JvmField
    var logger: Logger? = null
    /** Metrics sink for this node. */
    @JvmField
    var metrics: Metrics? = null
    /** Header map for this node. */
    @JvmField
    var headers: Map<String, String>? = null

    /**
     * Resolve the effective URL by walking the chain.
     */
    override fun resolveUrl(): String? {
        // A URL set on this node wins over the chain. If no node has a URL the result is null,
        // because there is no default URL.
        return url ?: fallback?.resolveUrl()
    }

    /**
     * Resolve the effective client by walking the chain.
     */
    override fun resolveClient(): Client {
        // Order of lookup: this node's client, then the nearest fallback's, then the default. The
        // result is never null.
        return client ?: fallback?.resolveClient() ?: Defaults.defaultClient()
    }

    /**
     * Resolve the effective protocol by walking the chain.
     */
    override fun resolveProtocol(): Protocol {
        return protocol ?: fallback?.resolveProtocol() ?: Defaults.defaultProtocol()
    }

    /**
     * Resolve the request source by walking the chain.
     */
    override fun resolveRequestSource(): RequestSource? {
        return requestSource ?: fallback?.resolveRequestSource()
    }

    /**
     * Resolve the label by walking the chain.
     */
    override fun resolveLabel(): String? {
        return label ?: fallback?.resolveLabel()
    }

    /**
     * Resolve the retry count by walking the chain, else the default.
     */
    override fun resolveRetries(): Int {
        // With no retry count on this node and no fallback node the default retry count applies.
        return retries ?: fallback?.resolveRetries() ?: Defaults.defaultRetries()
    }

    /**
     * Resolve the logger by walking the chain.
     */
    override fun resolveLogger(): Logger? {
        return logger ?: fallback?.resolveLogger()
    }

    /**
     * Resolve the metrics sink by walking the chain.
     */
    override fun resolveMetrics(): Metrics? {
        return metrics ?: fallback?.resolveMetrics()
    }

    /**
     * Resolve the headers by walking the chain.
     */
    override fun resolveHeaders(): Map<String, String>? {
        return headers ?: fallback?.resolveHeaders()
    }

    /**
     * Initialize chain root from URL and explicit client.
     *
     * Protocol inference is based on scheme:
     * - `https://` -> HTTPS
     * - `http://` -> HTTP
     * - no scheme -> HTTPS, with prefix inserted
     * - other scheme -> HTTPS, with prefix inserted
     */
    constructor(url: String, client: Client) : this() {
        // The root keeps the explicit client, so resolveClient() on it never falls back to
        // Defaults.
        this.client = client
        // The scheme check is case-sensitive. A string such as "example.com" parses with a null
        // scheme.
        val scheme = Uri.parse(url).scheme
        when {
            scheme == null -> {
                // No scheme, assume HTTPS
                protocol = Protocol.HTTPS
                this.url = "https://$url"
            }
            scheme == "https" -> {
                protocol = Protocol.HTTPS
                this.url = url
            }
            scheme == "http" -> {
                protocol = Protocol.HTTP
                this.url = url
            }
            else -> {
                // Unknown scheme, treat as HTTPS
                protocol = Protocol.HTTPS
                this.url = "https://$url"
            }
        }
    }

    companion object
}
