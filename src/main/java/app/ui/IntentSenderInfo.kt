/*
 * Carries an IntentSender together with an optional Intent and two flag integers across a Parcel.
 * The Parcel constructor reads the fields in exactly the order that writeToParcel writes them.
 * CREATOR routes all unparceling through that constructor.
 */
package app.ui

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderInfo : Parcelable {
    val sender: IntentSender
    val intent: Intent?
    val flagsMask: Int
    val flagsValues: Int

    constructor(sender: IntentSender, intent: Intent?, flagsMask: Int, flagsValues: Int) {
        this.sender = sender
        this.intent = intent
        this.flagsMask = flagsMask
        this.flagsValues = flagsValues
    }

    /**
     * Reads must stay in writeToParcel order: sender, intent, mask, values. If the parcel holds a
     * null sender, the non-null assertion throws.
     */
    constructor(source: Parcel): this(source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!, source.readParcelable<Intent>(Intent::class.java.classLoader), source.readInt(), source.readInt())

    /**
     * A null intent is written too, so the following two ints stay aligned for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mutable holder bound to one fixed sender; its intent starts null and both flag fields start
     * at zero.
     */
    class Builder {
        var intent: Intent? = null
        var flagsValues: Int = 0
        var flagsMask: Int = 0
        val sender: IntentSender

        constructor(sender: IntentSender) {
            this.sender = sender
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderInfo> = object : Parcelable.Creator<IntentSenderInfo> {
            override fun createFromParcel(source: Parcel): IntentSenderInfo {
                return IntentSenderInfo(source)
            }

            override fun newArray(size: Int): Array<IntentSenderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
