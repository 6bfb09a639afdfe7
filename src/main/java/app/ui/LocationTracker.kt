/*
 * Wraps the fused location provider so observers receive location fixes, and falls back to a fixed
 * default location when location settings are off. Observers are held as weak references in one
 * shared list. Adding an observer with permission sends the last known fix and registers the
 * single update callback on the main looper. Removing the last observer unregisters that callback.
 * Each update is saved to location history through lazily resolved ProfilePreferences before every
 * still-reachable observer receives it, and a separate path delivers updates to a PendingIntent
 * instead.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.FusedLocationProviderClient
import sg.gov.brametro.entity.LocationHistory
import java.lang.ref.WeakReference
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

class LocationTracker(private val context: Context) : LocationRegistry, LocationHost {

    private val client = FusedLocationProviderClient(context)

    // Resolved from the host's own scope when it has one, else from the root scope.
    private val prefs = lazy<ProfilePreferences>(KoinPlatformTools.defaultLazyMode()) {
        // Inside the lazy block this is the tracker itself, viewed as LocationHost, and nothing is
        // resolved until the first location result reads prefs.value.
        val host: LocationHost = this
        (if (host is KoinScopeComponent) host.scope else host.config().scopeRegistry.rootScope)
            .get(ProfilePreferences::class, null, null)
    }
    /**
     * Built once, when the tracker is constructed, and handed out only when location settings are
     * off.
     */
    private val defaultLocation = Location("gps").apply {
        latitude = Mnemonic.dateFormat(arrayOf(), -1040302642, 1040302642, System.currentTimeMillis().toInt()) as Double
        longitude = Mnemonic.dateFormat(arrayOf(), -574307904, 574307917, System.currentTimeMillis().toInt()) as Double
    }

    /**
     * Entries are not deduplicated, so adding the same observer twice stores two references.
     */
    private val observers = ArrayList<WeakReference<LocationObserver>>()

    override fun addObserver(observer: LocationObserver) {
        // In this case the observer gets the default location once and is not stored, so later
        // updates and removeObserver never reach it.
        if (!LocationSettings.isEnabled(context)) {
            observer.onLocation(defaultLocation)
            return
        }

        val fineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
        val coarseLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
        // Either fine or coarse permission is enough; with neither, the call returns silently,
        // without storing or notifying the observer.
        if (fineLocation != PackageManager.PERMISSION_GRANTED &&
            coarseLocation != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        observers.add(WeakReference(observer))
        // The last known fix goes to every stored observer, so earlier observers receive it again;
        // a null last location sends nothing.
        client.lastLocation.addOnSuccessListener { result ->
            val location = result as Location?
            if (location != null) {
                observers.forEach { it.get()?.onLocation(location) }
            }
        }

        // Registers the update callback on the main looper.
        client.requestLocationUpdates(LocationRequests.updatesRequest(), callback, Looper.getMainLooper())
    }

    /**
     * Uses the same permission gate as addObserver, but this intent registration is separate from
     * the callback, and neither stop nor removeObserver unregisters it.
     */
    override fun setContentIntent(intent: PendingIntent) {
        val fineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
        val coarseLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
        if (fineLocation != PackageManager.PERMISSION_GRANTED &&
            coarseLocation != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        client.requestLocationUpdates(LocationRequests.intentRequest(), intent)
    }

    override fun removeObserver(observer: LocationObserver) {
        // Matches on the referent, so every reference to that observer is dropped, including
        // duplicates.
        observers.removeIf {
            it.get() == observer
        }
        // Updates stop only once no references are left at all, not when this particular observer
        // is removed.
        if (observers.isEmpty()) {
            client.removeLocationUpdates(callback)
        }
    }

    /**
     * The observer list is kept, so a later addObserver registers the callback again.
     */
    override fun stop() {
        client.removeLocationUpdates(callback)
    }

    /**
     * A single instance, so every addObserver registration and every removal target the same
     * callback.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // Each fix is saved to location history once, before the observers receive it.
            result.lastLocation.also { location ->
                prefs.value.saveLocationHistory(LocationHistory(location.time, location.latitude, location.longitude))
            }
            observers.forEach {
                it.get()?.onLocation(result.lastLocation)
            }
        }
    }
}
