package app.ui

import com.buuuk.android.core.domain.base.UseCase

// Passes every received value on to the repository's delegate.
class SuspendDelegateWrapper(private val service: WidgetRepository) : UseCase<Int, Unit>() {
    override suspend fun execute(value: Int) {
        // The value is passed on unchanged, with nothing filtered or buffered here.
        service.delegate.dispatch(value)
    }
}
