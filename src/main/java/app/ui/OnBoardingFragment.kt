/*
 * Shows a dialog that cannot be cancelled and pages through overlay items, each with its own
 * actions. newInstance puts only the item keys into the arguments. onViewCreated turns them back
 * into items and writes them to viewModel.results. The liveResults observer then builds the pager
 * adapter and the indicator, and reports the first item. The page callback reports each page newly
 * shown and keeps viewModel.count in step. Every adapter action reports through the constructor
 * callbacks and may close the dialog.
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
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R

/**
 * The callbacks are held only by this instance (one the system re-creates has none); the items
 * travel in arguments as their keys.
 */
class OnBoardingFragment(private val onItemsSelected: (List<ValueDispatch.OverlayType>) -> Unit = {}, private val onItemSelected: (ValueDispatch.OverlayType) -> Unit = {},private val onFinished: ()->Unit = {}) :
    BindingDialogFragment<PagerHostBinding>() {

    private val viewModel by viewModel<SearchResultHolder>()

    companion object {
        // The items go into the Bundle as their key strings under "intro", in list order. The
        // callbacks are passed to the constructor instead.
        fun newInstance(
            items: List<ValueDispatch.OverlayType>,
            onItemsSelected: (List<ValueDispatch.OverlayType>) -> Unit,
            onItemSelected: (ValueDispatch.OverlayType) -> Unit,
            onFinished: ()->Unit
        ): OnBoardingFragment {
            return OnBoardingFragment(onItemsSelected,onItemSelected,onFinished).also {
                it.arguments = Bundle().apply {
                    putCharSequenceArray("intro", items.map { key -> key.key }.toTypedArray())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PagerHostBinding {
        return PagerHostBinding.bind(inflater.inflate(R.layout.pager_host, container, false))
    }

    // Neither the back key nor a tap outside closes the dialog, so it closes only through the
    // dismiss calls in the adapter actions.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.liveResults) {
            if (it.isNotEmpty()) {
                // The adapter is rebuilt for each non-empty list. The secondary action reports its
                // item, then finishes on the last page or moves to the next page. For example,
                // with 3 items, page 2 closes the dialog and page 0 scrolls to page 1. A null list
                // gives max 0, so it always scrolls.
                binding.vp.adapter = SearchResultAdapter(items = it, onSecondaryAction = {
                    onItemsSelected.invoke(listOf(it))
                    val max = viewModel.liveResults.value?.size ?: 0
                    if (binding.vp.currentItem == max - 1) {
                        // The dialog is dismissed before onFinished runs. The primary and dismiss
                        // actions below follow the same order.
                        dismiss()
                        onFinished.invoke()
                    } else {
                        binding.vp.setCurrentItem(binding.vp.currentItem + 1, true)
                    }
                }, onPrimaryAction =  {
                    onItemSelected.invoke(it)
                    dismiss()
                    onFinished.invoke()
                }, onDismiss = {
                    onItemsSelected.invoke(it)
                    dismiss()
                    onFinished.invoke()
                })
                binding.vp.apply {
                    binding.vp.registerOnPageChangeCallback(pageChangeCallback)
                }
                binding.indicator.count = it.size
                // The dots are hidden when there is only one page.
                binding.indicator.isVisible = it.size > 1
                // The first page is reported here because the page callback reports a page only
                // when it is selected after a page change.
                onItemsSelected.invoke(listOf(it.first()))

            }

        }
        // The items observer is registered above, before the items are set. Missing arguments give an
        // empty list.
        viewModel.results.value = arguments?.getCharSequenceArray("intro")?.mapNotNull {
            // Using "$it" turns each CharSequence into a String. mapNotNull drops any key for
            // which fromKey returns null.
            ValueDispatch.OverlayType.fromKey("$it")
        } ?: kotlin.run {
            listOf<ValueDispatch.OverlayType>()
        }
    }

    override fun onDestroyView() {
        binding.vp.apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
        }
        super.onDestroyView()
    }

    // On a page change, reports the item of the page that is now shown
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The dot moves even on a reselect, because this line runs before the check below.
            binding.indicator.currentDot = position
            // Reselecting the current page reports nothing. count moves only after the
            // new page is reported.
            if (position != viewModel.count) {
                // getOrNull reports nothing when the position is past the end of the current list.
                viewModel.liveResults.value?.getOrNull(position)
                    ?.let { onItemsSelected(listOf(it)) }
                viewModel.count = position
            }


        }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when there is no dialog or window, leaving the layout unchanged.
        val dialog: Dialog = dialog ?: return
        val window = dialog.window ?: return

        // shl 1 doubles the margin, so the dialog leaves dp_24 on each side. With a 1080 px screen
        // and dp_24 at 72 px, the width is 1080 − 144 = 936.
        val width = (resources.displayMetrics.widthPixels - (resources.getDimensionPixelSize(R.dimen.dp_24) shl 1))
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent window background means only the inflated layout is drawn, inside the
        // margins.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
    }
}
