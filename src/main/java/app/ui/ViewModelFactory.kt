/*
 * Builds the ViewModelProvider.Factory for FeedbackDetailViewModel each time it is invoked. The
 * owner and the parameters lambda are resolved at that point, while the Koin scope stays the one
 * passed in and the qualifier is always null.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactory(
	private val provider: () -> ViewModelStoreOwner,
	private val argReader: () -> ParametersHolder,
	private val extras: Scope
) : () -> ViewModelProvider.Factory {
	private val cacheKey: Qualifier? = null

	override fun invoke(): ViewModelProvider.Factory {
		return createFactory()
	}

	fun createFactory(): ViewModelProvider.Factory {
		return getViewModelFactory(
			provider(), FeedbackDetailViewModel::class,
			cacheKey, argReader, scope = extras
		)
	}
}
