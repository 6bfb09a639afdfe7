/*
 * Card with a fixed message that takes no per-item data. createView requires both tvNoCluster and
 * tvNoCluster2 and wraps them in a NoClusterBinding, throwing with the first id that is missing.
 * bind clears the issue state and fills only tvNoCluster with highlighted text. tvNoCluster2 keeps
 * whatever the layout gives it.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class NoClusterView : BaseCardView {
    private lateinit var binding: NoClusterBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(2131558470, parent, false)
        var missingId = R.id.tvNoCluster
        val tvNoCluster: TextView? = ViewBindings.findChildViewById(view, R.id.tvNoCluster)
        if (tvNoCluster != null) {
            missingId = R.id.tvNoCluster2
            val tvNoCluster2: TextView? = ViewBindings.findChildViewById(view, R.id.tvNoCluster2)
            if (tvNoCluster2 != null) {
                binding = NoClusterBinding(view as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, tvNoCluster, tvNoCluster2)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * bind takes no arguments, so every call sets the same text and it can be repeated without
     * effect on the result.
     */
    fun bind(): NoClusterView {
        setIssue(false)
        binding.tvNoCluster.text = MosquitoTextHelper.buildHighlightedText(context, resources.getString(2131952321))
        return this
    }

    override val iconResId: Int
        get() = 2131231400

    /**
     * Returning null means this card supplies no bottom view.
     */
    override fun inflateBottomView(parent: ViewGroup): View?  = null
}
