/*
 * Fills a title and message given at construction into a SimpleRowBinding layout. A close button
 * runs the optional onClose callback and then calls navigateNext. A null or blank string leaves
 * that view with whatever text the layout already holds.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MessageFragment(private val title: String?, private val message: String?, private val onClose: (() -> Unit)? = null): BaseBindingFragment<SimpleRowBinding>() {
    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Skipped for null and blank values. For example, a title of "   " is blank, so
            // tvTitle keeps its layout text.
            if(title != null) {
                if(!title.isBlank())
                    tvTitle.text = title
            }
            if(message != null) {
                if(!message.isBlank())
                    tvMessage.text = message
            }
            btnClose.setOnClickListener {
                onClose?.invoke()
                navigateNext()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) = SimpleRowBinding.inflate(inflater, container, false)

}
