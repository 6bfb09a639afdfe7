/*
 * Builds a FlashFlood parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.FlashFlood

class FlashFloodFactory(private val id: String): (() -> Parcelable) {

    override fun invoke(): Parcelable {
        return FlashFlood(id)
    }

}
