/*
 * Returns the viewModelStore of the AudioAttributesImplBaseParcelizer given at construction,
 * reading it again on every invocation.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import app.ui.AudioAttributesImplBaseParcelizer

class LoaderProvider(
    private val source: AudioAttributesImplBaseParcelizer
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = source.viewModelStore
}
