/*
 * A WebView whose three constructors each set the cache mode to LOAD_NO_CACHE, so the setting
 * holds whether the view is built in code or inflated from layout.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet

class CachingWebView : android.webkit.WebView{
    constructor(context: Context) : super(context) {
        settings.cacheMode=android.webkit.WebSettings.LOAD_NO_CACHE
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        settings.cacheMode=android.webkit.WebSettings.LOAD_NO_CACHE
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        settings.cacheMode=android.webkit.WebSettings.LOAD_NO_CACHE
    }

}
