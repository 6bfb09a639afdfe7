package app.ui

import androidx.lifecycle.MutableLiveData

/**
 * Adapter: [MutableLiveData] under the name view models use, with the short member names their
 * callers use (including two left over from the obfuscated build).
 */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun set(value: T) = setValue(value)

    fun update(value: T) = setValue(value)

    fun post(value: T) = postValue(value)

    fun value(): T? = getValue()

    fun currentValue(): T? = getValue()

    fun IconCompatParcelizer(value: T) = setValue(value)

    fun RemoteActionCompatParcelizer(): T? = getValue()
}
