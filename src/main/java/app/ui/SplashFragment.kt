/*
 * Shows the splash screen, runs a startup check and routes to the next screen once the user
 * profile resolves. On view creation the fragment subscribes to the view model's profile states.
 * It then resolves a static method by reflection, with the class from ReflectionCache and the name
 * from decodeName, and calls it with the context and a StartupCallback wrapping this fragment.
 * Companion functions take the fragment as a parameter, which lets outside callers reach its view
 * model, finish the activity or open the market. bindUserProfile copies any profile into the
 * activity-scoped StartupViewModel, then toggles the progress bar and navigates to home or sync,
 * or shows an error.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.Method
import sg.gov.brametro.R
import sg.gov.brametro.entity.UserProfile

@Suppress("PrivatePropertyName")
class SplashFragment : BaseBindingFragment<ProgressHolder>() {
    /**
     * Fragment-scoped; code outside the fragment reaches it through viewModelOf.
     */
    private val viewModel by viewModel<SplashViewModel>()
    /**
     * Activity-scoped, so the profile stored here outlives this fragment after navigation.
     */
    internal val startupViewModel by activityViewModel<StartupViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every state emitted by profileResult is routed through bindUserProfile.
        observe(viewModel.profileResult) { bindUserProfile(this, it) }
        val context = requireContext()
        val callback = StartupCallback(this)
        // The target method is resolved once by reflection, cached, and invoked statically.
        try {
            val args = arrayOf<Any?>(context, callback)
            var method: Any? = ReflectionCache.methods[-708173011]
            if (method == null) {
                // Both the class and the method name are derived at run time, and this lookup only
                // runs on a cache miss.
                val type = ReflectionCache.loadClass(
                    View.resolveSize(0, 0) + 32,
                    4 - TextUtils.getCapsMode("", 0, 0),
                    (48 - AndroidCharacter.getMirror('0').code).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                // The parameter types must match args: a Context, then a StartupCheck.Callback.
                method = type.getMethod(name[0] as String, Context::class.java, StartupCheck.Callback::class.java)
                ReflectionCache.methods[-708173011] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original error.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The dp sizes come from this fragment's configuration, while density and pixel sizes come
        // from the system display metrics.
        AppLogger.d("Device info: widthDp=${requireContext().resources.configuration.screenWidthDp}")
        AppLogger.d("Device info: heightDp=${requireContext().resources.configuration.screenHeightDp}")
        AppLogger.d("Device info: density=${Resources.getSystem().displayMetrics.density}")
        AppLogger.d("Device info: widthPixel=${Resources.getSystem().displayMetrics.widthPixels}")
        AppLogger.d("Device info: heightPixel=${Resources.getSystem().displayMetrics.heightPixels}")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ProgressHolder {
        val root = inflater.inflate(R.layout.fragment_splash, container, false)
        // Tracks the view being looked up, so the exception names whichever ID was not found; for
        // example, a found imgSplash with an absent progress reports R.id.progress.
        var missingId = R.id.imgSplash
        val imgSplash = ViewBindings.findChildViewById<ImageView>(root, R.id.imgSplash)
        if (imgSplash != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            if (progress != null) {
                return ProgressHolder(root as FrameLayout, imgSplash, progress)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        private val ENCODED: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 83

        /**
         * Does nothing when the fragment is not attached to an activity.
         */
        fun finishActivity(kq: SplashFragment) {
            kq.activity?.finishAndRemoveTask()
        }

        fun exitActivity(kq: SplashFragment) {
            finishActivity(kq)
        }

        fun openMarket(kq: SplashFragment) {
            kq.startActivity(IntentUtils.createMarketIntent())
        }

        fun viewModelOf(kq: SplashFragment): app.ui.SplashViewModel {
            return kq.viewModel
        }

        fun bindUserProfile(kq: SplashFragment, address: ResultState<UserProfile>?) {
            val kA = kq
            // Profile data is stored even from a Failure state, before the branch below runs.
            address?.data?.let {
                kA.startupViewModel.userProfile.value = it
            }
            when (address) {
                is ResultState.Loading -> {
                    kA.binding.progress.isVisible = true

                }

                is ResultState.Success -> {
                    kA.binding.progress.isVisible = false

                    kA.findNavController()
                        .navigate(R.id.action_splashFragment_to_homeFragment)

                }

                is ResultState.Failure -> {
                    kA.binding.progress.isVisible = false
                    // Missing or unavailable profiles go to sync; other failures fall back to home
                    // only when the failure still carries profile data.
                    when (address.error) {
                        is ProfileFailureReason.MissingProfileId, is ProfileFailureReason.ProfileUnavailable -> {
                            kA.findNavController()
                                .navigate(R.id.action_splashFragment_to_syncFragment)
                        }

                        else -> {
                            if (address.data != null) {
                                kA.findNavController()
                                    .navigate(R.id.action_splashFragment_to_homeFragment)
                            } else {
                                kA.showError(address.error, null)
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        // Decodes a method name from ENCODED into out[0].
        private fun decodeName(seed: Short, offset: Int, shift: Short, out: Array<Any?>) {
            var value = 119 - seed * 4
            var index = offset + 4
            val data = ENCODED
            val start = shift * 4
            // The buffer holds 5 - shift*4 bytes, and the loop stops after writing index last, so
            // with shift 0 it writes 5 bytes.
            val bytes = ByteArray(5 - start)
            val last = 4 - start
            var pos = 0
            if (data == null) {
                value = last + -index - 2
            }
            // Each following byte value is the previous one minus the next ENCODED entry minus 2.
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                value = value + -data!![index] - 2
            }
        }
    }
}
