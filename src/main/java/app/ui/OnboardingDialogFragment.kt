/*
 * Shows a two-page onboarding dialog that cannot be cancelled, with a ViewPager2, a page-dot
 * indicator and two clickable text views. onCreateView inflates the layout and wraps its four
 * required children in a PagerHeaderBinding, which the other methods reach by casting binding.
 * onViewCreated attaches the pager adapter and a page callback that moves the dots, and
 * onDestroyView unregisters that callback. dismissAndAllow and dismissAndSkip dismiss the dialog
 * before calling the matching OnboardingListener method. onStart sizes the window to the screen
 * minus its margins, with the height capped.
 */
package app.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import sg.gov.brametro.R
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class OnboardingDialogFragment(
    private val listener: OnboardingListener
) : BindingDialogFragment<ViewBinding>() {
    /**
     * onAllow is called from dismissAndAllow and onSkip from dismissAndSkip, in each case after
     * dismiss.
     */
    interface OnboardingListener {
        fun onAllow()
        fun onSkip()
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: OnboardingPagerAdapter

    // Keeps the page indicator in step with the pager.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // position is 0 or 1 here, matching the two adapter pages and the dot count of 2.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Goes through bindingOf, so it needs binding to still be a PagerHeaderBinding;
            // onDestroyView removes the callback before the view goes away.
            bindingOf(this@OnboardingDialogFragment).dots.currentDot = position
        }
    }

    override fun onDestroyView() {
        (binding as PagerHeaderBinding).vp.unregisterOnPageChangeCallback(pageChangeCallback)
        // The callback is removed before super.onDestroyView, while binding still refers to this
        // view's pager.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also set in onCreateDialog, so a back press does not cancel the dialog.
        isCancelable = false
        val context = requireActivity()
        // FragmentStateAdapter built from the activity uses the activity's fragment manager and
        // lifecycle for its pages.
        pagerAdapter = OnboardingPagerAdapter(context)
        val pager = (binding as PagerHeaderBinding).vp
        pager.adapter = pagerAdapter
        // The callback is registered after the adapter is set, and the dot count is then fixed at
        // 2 to match the two pages.
        pager.registerOnPageChangeCallback(pageChangeCallback)
        (binding as PagerHeaderBinding).dots.count = 2
        (binding as PagerHeaderBinding).btnAllow.setOnClickListener(DelegatingClickListener(this))
        (binding as PagerHeaderBinding).tvNoThanks.setOnClickListener(ReadClickListener(this))
    }

    // Inflates the dialog layout and binds its required child views.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_onboarding, container, false)
        // id always names the view being looked up, so a failed lookup reports that exact view.
        var id = R.id.btnAllow
        val btnAllow = ViewBindings.findChildViewById(view, R.id.btnAllow) as TextView?
        if (btnAllow != null) {
            id = R.id.indicator
            val dots = ViewBindings.findChildViewById(view, R.id.indicator) as PageDotsView?
            if (dots != null) {
                id = R.id.tvNoThanks
                val tvNoThanks = ViewBindings.findChildViewById(view, R.id.tvNoThanks) as TextView?
                if (tvNoThanks != null) {
                    id = R.id.vp
                    val vp = ViewBindings.findChildViewById(view, R.id.vp) as ViewPager2?
                    if (vp != null) {
                        // Reached only when all four views exist; a root that is not a
                        // ConstraintLayout throws ClassCastException.
                        return PagerHeaderBinding(view as ConstraintLayout, btnAllow, dots, tvNoThanks, vp)
                    }
                }
            }
        }
        // Example: btnAllow and indicator are found but tvNoThanks is not, so id is
        // R.id.tvNoThanks and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        // Taps outside the dialog do not dismiss it either.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Screen width minus the horizontal margin on both sides; for example, a 1080 px
                // screen with a 24 px margin gives 1032 px.
                val width = resources.displayMetrics.widthPixels -
                        resources.getDimensionPixelSize(R.dimen.onboarding_dialog_margin_horizontal) * 2
                // Screen height minus both vertical margins, never above the max height; for
                // example, 2000 px, a 40 px margin and a 1200 px max give min(1920, 1200) = 1200.
                val height = Math.min(
                    resources.displayMetrics.heightPixels -
                            resources.getDimensionPixelSize(R.dimen.onboarding_dialog_margin_vertical) * 2,
                    resources.getDimensionPixelSize(R.dimen.onboarding_dialog_max_height)
                )
                window.setLayout(width, height)
                // ColorDrawable(0) is transparent, so no default dialog background shows around
                // the layout.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    companion object {
        /**
         * dismiss is requested first and the listener is notified after it.
         */
        fun dismissAndAllow(fragment: OnboardingDialogFragment) {
            fragment.dismiss()
            fragment.listener.onAllow()
        }

        fun dismissAndSkip(fragment: OnboardingDialogFragment) {
            fragment.dismiss()
            fragment.listener.onSkip()
        }

        /**
         * The cast only holds because onCreateView returns a PagerHeaderBinding.
         */
        fun bindingOf(fragment: OnboardingDialogFragment): PagerHeaderBinding {
            return fragment.binding as PagerHeaderBinding
        }
    }

    /**
     * Page at position 0, inflating item_onboarding_intro.
     */
    class FirstPageFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.item_onboarding_intro, container, false)
        }
    }

    class OnboardingPagerAdapter(
        fragmentManager: FragmentActivity
    ) : FragmentStateAdapter(fragmentManager) {
        /**
         * Both pages are created once with the adapter, so each position returns the same instance
         * on every call; an index above 1 throws ArrayIndexOutOfBoundsException.
         */
        private val pages: Array<Fragment> = arrayOf(
            FirstPageFragment(),
            SecondPageFragment()
        )

        override fun createFragment(position: Int): Fragment {
            return pages[position]
        }

        override fun getItemCount(): Int {
            return pages.size
        }
    }

    /**
     * Page at position 1, inflating item_onboarding_outro.
     */
    class SecondPageFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.item_onboarding_outro, container, false)
        }
    }
}
