/*
 * Lets the user pick a location on a LocationMapFragment that init adds into the mapFragment
 * container through the host's fragment manager, so the context must be a MainActivity or the cast
 * throws. Once the map is ready, its callback centres the camera and subscribes this view to map
 * taps. A tap moves the camera and a single reused marker and is forwarded to inputFieldListener.
 * setOneMapAddress also fills the text field and stores the point as JSON. The fragment is removed
 * on detach and added again on attach, and mapRemoved tracks which state it is in.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.ui.MainActivity
import com.google.android.gms.maps.model.Marker

class LocationFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFieldView(context, attrs, defStyle), GoogleMap.OnMapClickListener,
    View.OnClickListener {

    private val binding: ProgressInputBinding
    /**
     * The same instance is kept so it can be added back after each removal.
     */
    private var mapFragment: LocationMapFragment? = null
    /**
     * True between a detach and the next attach, so the fragment is never removed or added twice
     * in a row.
     */
    private var mapRemoved = false

    /**
     * Null until the first location arrives. It is cleared on detach, so after re-attach
     * updateLocation adds a fresh marker instead of moving the old one.
     */
    private var marker: Marker? = null

    init {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.progress_input, this)

        // Looks up a required child view and fails like a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        binding = ProgressInputBinding(
            this,
            requireChild(R.id.etLocation),
            requireChild(R.id.locationProgress),
            requireChild(R.id.mapFragment),
            requireChild(R.id.space),
            requireChild(R.id.tvLocationLabel),
            requireChild(R.id.tvTextInvalid)
        )


        mapFragment = LocationMapFragment().apply {
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .add(R.id.mapFragment, this).commit()
            // Once the map loads, the camera jumps without animation to the position and zoom kept
            // in resources. Progress shows while no address text exists. Then this view is
            // registered for the map's taps and the listener is told.
            mapReadyCallback = { myMap ->
                moveCamera(
                    LatLng(
                        ResourcesCompat.getFloat(this@LocationFieldView.resources, R.dimen.marinaBayLocationLat)
                            .toDouble(),
                        ResourcesCompat.getFloat(this@LocationFieldView.resources, R.dimen.marinaBayLocationLong)
                            .toDouble()
                    ), ResourcesCompat.getFloat(this@LocationFieldView.resources, R.dimen.mapInitialZoom), false

                )
                if (binding.input.text.isNullOrEmpty()) {
                    // The progress indicator appears only while the input is empty;
                    // setOneMapAddress hides it.
                    binding.progress.visibility = View.VISIBLE
                }
                myMap.setOnMapClickListener(this@LocationFieldView)
                inputFieldListener?.onLocationLoaded()
            }
        }
        binding.input.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = mapFragment
        if (mapRemoved && fragment != null) {
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .add(R.id.mapFragment, fragment).commit()
            mapRemoved = false
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even when detach happens after the
     * host's state has been saved.
     */
    override fun onDetachedFromWindow() {
        val fragment = mapFragment
        if (!mapRemoved && fragment != null) {
            (context as MainActivity).supportFragmentManager.beginTransaction()
                .remove(fragment).commitAllowingStateLoss()
            mapRemoved = true
            marker = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only the label is bound; nothing from the field fills the input or the map.
     */
    override fun bindField(field: CategoryField?) {
        if (null != field) {
            bindLabel(binding.label, field.label, field.isRequired)
        }
    }

    /**
     * The tap is animated and the raw LatLng goes to the listener. The stored value changes only
     * through setOneMapAddress.
     */
    override fun onMapClick(latLng: LatLng) {
        updateLocation(latLng, true)
        inputFieldListener?.onLocationChanged(latLng)
    }

    /**
     * Both callers zoom to mapSearchedZoom. The first call adds the marker, and later calls only
     * reposition it.
     */
    private fun updateLocation(latLng: LatLng, animate: Boolean) {
        mapFragment?.moveCamera(latLng, ResourcesCompat.getFloat(resources, R.dimen.mapSearchedZoom), animate)
        if (null == marker) {
            marker = mapFragment?.addMarker(latLng, R.mipmap.vector_map_pin)
        } else {
            marker?.position = latLng
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.input) {
            inputFieldListener?.onEditClicked()
        }
    }

    /**
     * A null address shows empty text. The camera moves without animation, and the value is stored
     * last so the listener sees the new point.
     */
    fun setOneMapAddress(oneMap: OneMapAddress) {
        binding.progress.visibility = View.GONE
        binding.input.setText(oneMap.address ?: "")
        updateLocation(LatLng(oneMap.latitude, oneMap.longitude), false)
        // The stored value is the JSON encoding of the Point, not the address text.
        updateValue(JsonKeys.gson().toJson(Point(oneMap.latitude, oneMap.longitude)))
    }

    /**
     * Shows the container and activates the input when the field is invalid; otherwise it hides
     * the container.
     */
    override fun setContentVisible(visible: Boolean) {
        binding.container.visibility = if (visible) VISIBLE else GONE
        binding.input.isActivated = visible
    }
}
