/*
 * Shows a set of attachment actions (choose image, take picture and, when enabled, record video
 * and choose video) and passes the tapped action to a listener supplied by the caller. newInstance
 * stores the include_video flag in the arguments bundle. onViewCreated reads that flag back to
 * show or hide the two video rows, and makes this fragment the click listener of all four rows.
 * onClick maps the tapped row to the matching Listener callback and then calls dismissPicker.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class AttachmentPickerFragment : SourenceFragment<StatsBarBinding>(),
    View.OnClickListener {

    /**
     * Held only in this field, not in the arguments bundle, so the caller must assign it; while it
     * is null a tap only dismisses the picker.
     */
    var listener: Listener? = null

    companion object {
        fun newInstance(includeVideo : Boolean) : AttachmentPickerFragment =
            AttachmentPickerFragment().apply {
                // The flag travels in the arguments bundle so onViewCreated can read it after
                // construction; it is read back under the same "include_video" key.
                arguments = bundleOf("include_video" to includeVideo)
            }
    }

    // Inflates the picker layout and binds its views by id.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): StatsBarBinding {
        val view = inflater.inflate(R.layout.bottom_sheet_attachment_picker, container, false)
        // Tracks which view is being looked up, so the exception at the end names the first one
        // that was missing. For example, if itemRecordVideo is absent, id still holds
        // R.id.itemRecordVideo when the nested checks fall through.
        var id = R.id.itemChooseImage
        val itemChooseImage = ViewBindings.findChildViewById<TextView>(view, R.id.itemChooseImage)
        if (itemChooseImage != null) {
            id = R.id.itemChooseVideo
            val itemChooseVideo = ViewBindings.findChildViewById<TextView>(view, R.id.itemChooseVideo)
            if (itemChooseVideo != null) {
                id = R.id.itemRecordVideo
                val itemRecordVideo = ViewBindings.findChildViewById<TextView>(view, R.id.itemRecordVideo)
                if (itemRecordVideo != null) {
                    id = R.id.itemTakePicture
                    val itemTakePicture = ViewBindings.findChildViewById<TextView>(view, R.id.itemTakePicture)
                    if (itemTakePicture != null) {
                        // The layout root is cast to LinearLayout, so a layout with any other root
                        // type fails here with a ClassCastException.
                        return StatsBarBinding(view as LinearLayout, itemChooseImage, itemChooseVideo,
                            itemRecordVideo, itemTakePicture)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemChooseImage.setOnClickListener(this)
        binding.itemTakePicture.setOnClickListener(this)
        binding.itemRecordVideo.setOnClickListener(this)
        binding.itemChooseVideo.setOnClickListener(this)
        // The comparison with true treats missing arguments, or a missing key (getBoolean then
        // returns false), as video disabled, so both video rows are hidden.
        if (arguments?.getBoolean("include_video") == true) {
            binding.itemRecordVideo.visibility = View.VISIBLE
            binding.itemChooseVideo.visibility = View.VISIBLE
        } else {
            binding.itemRecordVideo.visibility = View.GONE
            binding.itemChooseVideo.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.itemChooseImage -> listener?.onChooseImage()
            binding.itemTakePicture -> listener?.onTakePicture()
            binding.itemRecordVideo -> listener?.onRecordVideo()
            binding.itemChooseVideo -> listener?.onChooseVideo()
        }
        // Runs after every click, including a view that matches none of the branches, so the
        // picker closes on any tap.
        dismissPicker()
    }

    /**
     * Callback listener to listen for picker actions and notify caller
     */
    interface Listener {
        fun onTakePicture()
        fun onChooseImage()
        fun onRecordVideo()
        fun onChooseVideo()
    }
}
