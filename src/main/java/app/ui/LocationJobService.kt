/*
 * Base for job services that may register for location updates before running the subclass's work.
 * onStartJob opens a fresh IO scope. If the "fetch_loc" extra is set, the subclass allows it, at
 * least one needed permission is granted and location is on, it gives the registry a PendingIntent
 * built from getAlarmIntent. Then runJob runs. onStopJob cancels the scope.
 */
package app.ui

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class LocationJobService: JobService(), KoinComponent {

    private lateinit var scope: CoroutineScope

    private val comments: LocationRegistry by inject()

    override fun onStartJob(params: JobParameters?): Boolean {

        scope = CoroutineScope(Dispatchers.IO)

        scope.launch {

            // A missing params or extras bundle counts as false.
            val fetchLocation = params?.extras?.getBoolean("fetch_loc")?:false

            if(fetchLocation && fetchLocationAllowed()) {

                val permissions = getAllNeededPermissions()

                // Fewer missing than required means at least one permission is granted.
                if(getUnavailablePermissions(applicationContext, permissions).size < permissions.size) {
                     if (applicationContext.isLocationEnabled()) {

                        comments.setContentIntent(
                            // Mutable, so the location service can add its result to the intent.
                            PendingIntent.getBroadcast(applicationContext, 0, getAlarmIntent(), IntentUtils.MUTABLE_FLAGS)
                        )
                    }
                }

            }

            runJob(params)

        }


        // True keeps the job alive after return, since the work continues in the coroutine.
        return true
    }

    abstract suspend fun fetchLocationAllowed(): Boolean

    protected abstract suspend fun runJob(params: JobParameters?)

    override fun onStopJob(params: JobParameters?): Boolean {
        // Cancels the in-flight coroutine. Returning true asks the system to reschedule the job.
        scope.cancel()
        return true
    }

    protected abstract fun getAlarmIntent(): Intent

    companion object

}
