/*
 * A screen whose close button runs the optional onDone callback and then calls navigateNext. Four
 * text views each open a fixed web address through a chooser intent from
 * IntentUtils.createViewChooser. The layout is inflated as ItemRowBinding, and isBackEnabled
 * returns true.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LinksFragment(private val onDone: (() -> Unit)? = null): BaseBindingFragment<ItemRowBinding>() {
    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            btnClose.setOnClickListener {
                // Runs before navigateNext, so the caller's work happens before any navigation it
                // triggers. A null onDone is skipped.
                onDone?.invoke()
                navigateNext()
            }
            tvMSS.setOnClickListener { startActivity(IntentUtils.createViewChooser("https://www.agency-four.example/home")) }
            tvNEA.setOnClickListener { startActivity(IntentUtils.createViewChooser("https://www.agency-one.example")) }
            tvPUB.setOnClickListener { startActivity(IntentUtils.createViewChooser("https://www.agency-two.example")) }
            tvSFA.setOnClickListener { startActivity(IntentUtils.createViewChooser("https://www.agency-three.example")) }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) = ItemRowBinding.inflate(inflater, container, false)

}
