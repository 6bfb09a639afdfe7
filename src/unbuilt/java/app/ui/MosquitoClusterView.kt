/*
 * Card that presents one mosquito cluster as an indicator icon with two text lines, worded by
 * disease type. createView looks up each required child in turn and builds an IconTextBinding,
 * throwing with the name of the first one that is missing. bind fills the case line from the
 * description, then sets the address line and icon according to the DiseaseType. It stores the
 * cluster in the public cluster field, which onSaveState returns.
 */
package app.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.MosquitoCluster

class MosquitoClusterView : BaseCardView {
    private lateinit var binding: IconTextBinding
    var cluster: MosquitoCluster? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558469, parent, false)
        // missingId always holds the id being looked up, so the exception names the first absent
        // child.
        var missingId = R.id.imgIndicator
        val imgIndicator: ImageView? = ViewBindings.findChildViewById(view, R.id.imgIndicator)
        if (imgIndicator != null) {
            missingId = R.id.tvAddress
            val tvAddress: TextView? = ViewBindings.findChildViewById(view, R.id.tvAddress)
            if (tvAddress != null) {
                missingId = R.id.tvCase
                val tvCase: TextView? = ViewBindings.findChildViewById(view, R.id.tvCase)
                if (tvCase != null) {
                    binding = IconTextBinding(view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, imgIndicator, tvAddress, tvCase)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bind(cluster: MosquitoCluster, type: DiseaseType): MosquitoClusterView {
        // A non-null description is split on "/". The number of parts picks the plural form and
        // the first part fills the format, so "A/B" gives quantity 2 with argument "A". A null
        // description leaves tvCase as it was.
        cluster.description?.also { it.split("/").also { strings ->
            if (strings.isNotEmpty()) {
                binding.tvCase.text = resources.getQuantityString(2131820559,
                            strings.size, strings[0])
            }
        }}
        when (type) {
            DiseaseType.Dengue -> {
                // A null caseSize counts as 0 and serves as both the plural quantity and the
                // formatted number.
                val caseSize = cluster.caseSize?.toInt() ?: 0
                binding.tvAddress.text = resources.getQuantityString(2131820547, caseSize,
                            caseSize)
                binding.imgIndicator.setImageResource(if (cluster.isLowDengueCase) 2131231735 else 2131231734)
            }
            DiseaseType.Zika -> {
                val caseSize = cluster.caseSize?.toInt() ?: 0
                binding.tvAddress.text = resources.getQuantityString(2131820571, caseSize,
                            caseSize)
                binding.imgIndicator.setImageResource(2131231747)
            }
            DiseaseType.Aedes -> {
                // Aedes ignores caseSize. Its address line is a fixed string rendered semi-bold
                // through MosquitoTextHelper.
                binding.tvAddress.text = MosquitoTextHelper.buildStyledText(
                            context, resources.getString(2131952086),
                            MosquitoTextHelper.FontWeight.SEMI_BOLD
                        )
                binding.imgIndicator.setImageResource(2131231728)
            }
            else -> {}
        }
        // The base card's extra view is hidden whatever the disease type.
        baseBinding.extraView.visibility = View.GONE
        // Tagging the card with the cluster id lets it be found through the standard View tag
        // lookups.
        tag = cluster.id
        this.cluster = cluster
        return this
    }

    override val iconResId: Int
        get() = 2131231400

    override fun onVisible() {
        super.onVisible()
        EventTracker.track(EventTracker.Event.L2_DENGUE_ZIKA_AEDES_VIEW_DETAILS)
    }

    override fun onSaveState(): Parcelable? {
        return cluster
    }
}
