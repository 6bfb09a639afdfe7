/*
 * Sealed listener base whose read callback always calls onFinished; both hooks default to no-ops.
 */
package o

sealed class EventObserver :  GooglePlayServicesNotAvailableException {
    final override fun read(context: enableUsingApkIndependentContext) {
        onFinished()
    }

    open fun onStarted() { }
    open fun onFinished() { }
}
