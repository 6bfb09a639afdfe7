package app.ui

import android.net.Uri

/**
 * Node in a fallback chain of request settings.
 *
 * Unset URL, client and protocol values are resolved from the fallback node;
 * the remaining values are taken from the fallback node only.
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
     * Resolve the request source from the fallback node.
     */
    override fun resolveRequestSource(): RequestSource? {
        return fallback?.resolveRequestSource()
    }

    /**
     * Resolve the label from the fallback node.
     */
    override fun resolveLabel(): String? {
        return fallback?.resolveLabel()
    }

    /**
     * Resolve the retry count from the fallback node, else the default.
     */
    override fun resolveRetries(): Int {
        // With no fallback node the default retry count applies.
        return fallback?.resolveRetries() ?: Defaults.defaultRetries()
    }

    /**
     * Resolve the logger from the fallback node.
     */
    override fun resolveLogger(): Logger? {
        return fallback?.resolveLogger()
    }

    /**
     * Resolve the metrics sink from the fallback node.
     */
    override fun resolveMetrics(): Metrics? {
        return fallback?.resolveMetrics()
    }

    /**
     * Resolve the headers from the fallback node.
     */
    override fun resolveHeaders(): Map<String, String>? {
        return fallback?.resolveHeaders()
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
