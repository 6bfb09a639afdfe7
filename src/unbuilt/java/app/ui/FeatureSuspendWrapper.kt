package app.ui

import com.buuuk.android.core.domain.base.UseCase

// Passes every received value on to the repository's store.
class FeatureSuspendWrapper(private val service: WidgetRepository) : UseCase<Int, Unit>() {
    override suspend fun execute(value: Int) {
        // Each value is saved unchanged, so repeated values are saved again.
        service.store.save(value)
    }
}
