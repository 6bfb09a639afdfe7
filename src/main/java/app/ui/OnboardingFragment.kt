/*
 * Shows the onboarding slides passed in navigation arguments inside a dialog that cannot be
 * cancelled, with a horizontal pager, a dot indicator and one text button. onViewCreated fills the
 * adapter and sets the dot count, then registers pageChangeCallback, which moves the current dot
 * and relabels the button for each page. onStart sizes the dialog window after the dialog exists.
 * Tapping the button logs a skip event only when the screen was opened from home, then calls
 * navigateNext.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import kotlin.math.min
import sg.gov.brametro.R
import sg.gov.brametro.entity.OnBoardingSlide

class OnboardingFragment : BindingDialogFragment<PagerTitleBinding>(), View.OnClickListener {

    private val navArgs by navArgs<OnBoardingFragmentArgs>()
    private val adapter = SlideAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ) = PagerTitleBinding.inflate(inflater, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Setting isCancelable on the fragment blocks dismissal by the back button, while
            // setCanceledOnTouchOutside blocks dismissal by taps outside the window.
            this@OnboardingFragment.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The width is the screen width minus keyline_4 on each side: with a 1080 px screen
            // and a 32 px keyline, the window is 1016 px wide.
            val width = resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.keyline_4) * 2
            // The height is the smaller of a fixed cap and the screen height minus padding: with a
            // 1200 px cap, a 1920 px screen and 100 px padding, the window is 1200 px tall.
            val height = min(resources.getDimensionPixelSize(R.dimen.traffic_cam_dialog_max_height), resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.nav_bar_nav_shortcut_padding))
            dialog.window?.setLayout(width, height)
            // A transparent window background lets the layout's own background shape show instead
            // of the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // A null slide list becomes an empty list, so the adapter never holds null.
        adapter.items = navArgs.onboarding.slides?.toMutableList() ?: ArrayList()
        val count = navArgs.onboarding.slides?.size ?: 0
        binding.indicator.count = count
        // The dots show only with two or more slides.
        binding.indicator.isVisible = count > 1
        binding.vpSlides.apply {
            adapter = this@OnboardingFragment.adapter
            // ViewPager2 rejects an offscreen limit below 1 unless it is the default value, so the
            // limit is set only when there are slides; when it is set, every page is kept alive.
            if (binding.indicator.count > 0) {
                offscreenPageLimit = binding.indicator.count
            }
            registerOnPageChangeCallback(pageChangeCallback)
        }
        binding.tvSkip.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view) {
            binding.tvSkip -> {
                if (navArgs.fromHome) {
                    EventTracker.track(EventTracker.Event.L1_ONBOARDING_SKIP)
                }
                navigateNext()
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.indicator.currentDot = position
            val size = navArgs.onboarding.slides?.size ?: 0
            // With three slides, positions 0 and 1 show skip and position 2 shows end; a single
            // slide shows finish.
            val text = when {
                size == 1 -> R.string.finish
                position == size - 1 -> R.string.end
                else -> R.string.skip
            }
            binding.tvSkip.setText(text)
        }
    }

    class SlideAdapter : BaseListAdapter<OnBoardingSlide, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_slide, parent, false)
            return SlideViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only SlideViewHolder.
            val slideHolder = holder as SlideViewHolder
            val slide = items[position]
            val imageUrl = slide.imageUrl
            if (imageUrl != null) {
                // A URL ending in .json is played as a Lottie animation, and any other URL is
                // loaded as an image through Coil; a null URL leaves the image view unchanged.
                val isLottie = imageUrl.endsWith(".json")
                if (isLottie) {
                    slideHolder.binding.img.setAnimationFromUrl(imageUrl)
                } else {
                    slideHolder.binding.img.load(imageUrl)
                }
            }
            slideHolder.binding.tvTitle.text = slide.title
            slideHolder.binding.tvDesc.text = slide.description
        }

        /**
         * Two slides count as the same item when their titles match.
         */
        override fun areItemsTheSame(oldItem: OnBoardingSlide, newItem: OnBoardingSlide) =
            oldItem.title == newItem.title

        /**
         * Only the description is compared, so a change in imageUrl alone does not count as a
         * change in content.
         */
        override fun areContentsTheSame(oldItem: OnBoardingSlide, newItem: OnBoardingSlide) =
            oldItem.description == newItem.description
    }

    /**
     * The binding is created once per holder, so each bind call reuses it instead of looking the
     * views up again.
     */
    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ActionRowBinding
        init {
            binding = ActionRowBinding.bind(itemView)
        }
    }
}
