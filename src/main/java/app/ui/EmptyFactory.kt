/*
 * Supplies a missing parcelable: every invocation returns null and holds no state.
 */
package app.ui

import android.os.Parcelable

object EmptyFactory: (() -> Parcelable?) {
    override fun invoke(): Parcelable? {
        return null
    }
}
