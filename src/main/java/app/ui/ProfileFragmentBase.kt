package app.ui

import androidx.viewbinding.ViewBinding

abstract class ProfileFragmentBase <Binding:ViewBinding>: BaseBindingFragment<Binding>() {
    abstract val mapState: MapStateHolder

    open val locationMap:LocationMapFragment?
        get() = null
    override fun onResume(){
        // let also runs on null, so cameraPosition becomes null when there is no map or profile.
        locationMap?.map?.cameraPosition.let{cameraPosition->
            mapState.cameraPosition=cameraPosition
        }
        super.onResume()
    }
}
