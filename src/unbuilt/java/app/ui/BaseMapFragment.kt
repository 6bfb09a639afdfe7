package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.tarek360.instacapture.exception.ActivityNotRunningException
import app.ui.DK
import app.ui.DL
import app.ui.DM
import o.`DM$write`
import app.ui.DP
import app.ui.DR
import o.`DR$2`
import androidx.core.content.res.ResourcesCompat
import app.ui.anP
import app.ui.aoc
import app.ui.aof
import app.ui.aoi
import app.ui.aok
import app.ui.aol
import app.ui.aow
import app.ui.aoy
import o.`aoy$3`
import o.`aoy$5`
import androidx.viewbinding.ViewBinding
import app.ui.wrap
import sg.gov.brametro.R
import java.lang.ref.WeakReference

/**
 * Base for screens that host a map fragment under R.id.mapFragment, with settings and share menu
 * items.
 */
abstract class BaseMapFragment<Binding: ViewBinding> : ProfileFragmentBase<Binding>() {
    /**
     * Null keeps the map fragment's own starting zoom.
     */
    open fun initialZoom(): Int? {
        return null
    }

    open fun showsOptionsMenu(): Boolean {
        return true
    }

    
    abstract fun baseView(): FeatureRepositoryBase

    var mapFragment: LocationMapFragment? = null

    
    /**
     * Null until onViewCreated runs, and also null if that fragment is not a LocationMapFragment.
     */
    fun provideMapFragment(): LocationMapFragment? = mapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(showsOptionsMenu())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        storagePermissionHelper(this, baseView().uriSource, ::bindShareUri)

        val mapFragment1 = childFragmentManager.findFragmentById(R.id.mapFragment)

        // With a safe cast, another fragment type leaves mapFragment null, and the zoom and
        // ready-listener setup below is skipped.
        mapFragment = mapFragment1 as? LocationMapFragment

        val initZoom = initialZoom()
        if (initZoom != null) {
            mapFragment?.initialZoom = initZoom
        }

        mapFragment?.mapReadyCallback = ::onMapReady
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(2131623936, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_setting -> {
                // Posted, so settings open only after this menu callback has returned.
                view?.post { openSettings() }
                return true
            }
            R.id.menu_share -> {
                // The menu is closed before shareMap starts the screen capture.
                activity?.closeOptionsMenu()

                shareMap()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    open fun openSettings() {

    }

    // Captures the running activity's screen and passes the bitmap to the view model
    open fun shareMap() {
        val activity = requireActivity()
        val listener = object : DK() {
            override fun aqa_(bitmap: Bitmap) {
                val view = baseView()
                view.screenshotSaver.save(wrap.write(view), bitmap, BaseViewCallback(view))
            }

            override fun write(e: Throwable) {

            }
        }
        // The empty array means no views are excluded from the capture.
        val views = arrayOf<View>()
        val ignoredViews = java.util.Arrays.copyOf(views, 0)

        // Held weakly. A finishing or destroyed activity is not captured and instead yields
        // ActivityNotRunningException, which goes to the listener's empty write.
        val activityReference = DL()
        activityReference.write = WeakReference(activity)
        var runningActivity: Activity? = null
        val reference = activityReference.write
        if (reference != null) {
            val referenced = reference.get() as Activity?
            if (referenced != null && !referenced.isFinishing && !referenced.isDestroyed) {
                runningActivity = referenced
            }
        }

        val screenshot = if (runningActivity != null) {
            DP()
            DR()
            val source = anP.RemoteActionCompatParcelizer(`DR$2`(runningActivity, ignoredViews))
            val scheduler = aoc.read()
            val bufferSize = aow.RemoteActionCompatParcelizer
            if (source is aoy) {
                val onSubscribe: aof = if (scheduler is aok) {
                    `aoy$5`(source, scheduler)
                } else {
                    `aoy$3`(source, scheduler)
                }
                anP.RemoteActionCompatParcelizer(aoy.write(source.IconCompatParcelizer, onSubscribe))
            } else {
                anP.RemoteActionCompatParcelizer(aoi(source.RemoteActionCompatParcelizer, aol(scheduler, false, bufferSize)))
            }
        } else {
            anP.AudioAttributesCompatParcelizer(ActivityNotRunningException(DM.RemoteActionCompatParcelizer))
        }
        anP.RemoteActionCompatParcelizer(`DM$write`(listener), screenshot)
    }

    protected fun bindShareUri(uri: Uri?) {
        // A null uri shares nothing.
        if (uri != null) {
            shareImage(uri)
        }
    }


    // Picks the scale level from the camera zoom, split into thirds between the two thresholds
    fun bindScaleLevel() {
        // Zoom is split into three bands. For example, thresholds 10 and 16 give oneThird 2: up to
        // 12 is SMALL, 14 and up is NORMAL, anything between is MEDIUM.
        val default = ResourcesCompat.getFloat(resources, 2131165914)
        val ten = ResourcesCompat.getFloat(resources, 2131165911)
        val oneThird = (ten - default) / 3f

        mapFragment?.map?.setOnCameraIdleListener {
            // A missing camera zoom leaves the level unchanged.
            val scale = mapFragment!!.map?.cameraPosition?.zoom
            if (scale != null) {
                val s = scale.toFloat()
                when {
                    s <= default + oneThird -> {
                        // A level is requested only when it differs from the current one, so
                        // repeated callbacks do not resend it.
                        if (baseView().scale.value != ScaleLevel.SMALL) {
                            baseView().scaleData.value = ScaleLevel.SMALL
                        }
                    }
                    s >= ten - oneThird -> {
                        if (baseView().scale.value != ScaleLevel.NORMAL) {
                            baseView().scaleData.value = ScaleLevel.NORMAL
                        }
                    }
                    else -> {
                        if (baseView().scale.value != ScaleLevel.MEDIUM) {
                            baseView().scaleData.value = ScaleLevel.MEDIUM
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once the map fragment reports ready; the map may be null. The default does nothing.
     */
    open fun onMapReady(googleMap: GoogleMap?) {

    }

}
