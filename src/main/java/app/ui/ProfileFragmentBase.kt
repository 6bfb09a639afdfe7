package app.ui

import android.content.Intent
import android.net.Uri
import androidx.viewbinding.ViewBinding

abstract class ProfileFragmentBase <Binding:ViewBinding>: BaseBindingFragment<Binding>() {
    abstract val mapState: MapStateHolder

    open val locationMap:LocationMapFragment?
        get() = null
    override fun onResume(){
        // ?.let skips null, so the stored cameraPosition is kept when there is no map or profile.
        locationMap?.map?.cameraPosition?.let{cameraPosition->
            mapState.cameraPosition=cameraPosition
        }
        super.onResume()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    /** Runs once the screen's views are set up. */
    open fun onViewReady() {
    }

    /** Opens the share sheet for the image at [uri]. */
    fun shareImage(uri: Uri) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "image/jpg"
            putExtra(Intent.EXTRA_STREAM, uri)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }, null))
    }
}
