/*
 * Use case that suspends the caller for the given number of milliseconds.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import kotlinx.coroutines.delay

class DelayedSuspendFunction : UseCase<Long, Unit>() {
    override suspend fun execute(params: Long) {
        delay(params)
    }
}
