/*
 * Defines the sealed result of an image load, exposing its placeholder and request, plus per-load
 * metadata.
 */
package app.ui

import android.graphics.drawable.Drawable

sealed class LoadResult {
    data class Metadata(private val memoryCacheKey:ImageMemoryCache.Key?, private val isSampled:Boolean,val dataSource: DataOrigin, val isPlaceholderMemoryCacheKeyPresent: Boolean)

    abstract fun getPlaceholder(): Drawable

    abstract fun getRequest(): LoadRequest
}
