/*
 * Shows a location permission prompt with two exits. The allow button runs onAllow, and the
 * no-thanks text runs onSkip when one was given. Both paths then call navigateNext, so the screen
 * moves on whichever is chosen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class LocationPermissionFragment2(private val onAllow: () -> Unit = {}, private val onSkip: (() -> Unit)? = null): BaseBindingFragment<LocationPermissionBinding>() {
    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAllow.setOnClickListener {
            // onAllow defaults to an empty lambda, so it is never null and is called directly,
            // unlike the nullable onSkip.
            onAllow()
            navigateNext()
        }
        binding.tvNoThanks.setOnClickListener {
            onSkip?.invoke()
            navigateNext()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) = LocationPermissionBinding.inflate(inflater, container, false)
}
