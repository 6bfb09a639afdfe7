/*
 * Lets an object attach to and detach from activities, reporting failures through a Callback.
 */
package app.ui

import android.app.Activity

interface ActivityHost {
    fun attach(activity: Activity)

    fun setCallback(callback: Callback)

    fun detach(activity: Activity)

    interface Callback {
        fun onFailure(activity: Activity, t: HostState)
    }
}
