package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/** The screen's binding ([BaseBindingFragment.binding]), under the name the trip detail reads it by. */
val <VB : ViewBinding> BaseBindingFragment<VB>.holder: VB? get() = binding

/** The trip detail's binding ([DetailHolder]), built from its views by their ids. */
fun DetailHolder(
    root: ConstraintLayout,
    appbar: AppBarLayout,
    btnDelete: MaterialButton,
    centerGuideline: Guideline,
    divider1: View,
    divider2: View,
    divider3: View,
    divider4: View,
    divider5: View,
    imgArrow: ImageView,
    toolbar: Toolbar,
    tvCancel: TextView,
    tvDesc: TextView,
    tvDone: TextView,
    tvEnds: TextView,
    tvEndsVal: TextView,
    tvLocation: TextView,
    tvLocationVal: TextView,
    tvStarts: TextView,
    tvStartsVal: TextView,
    tvToolbarTitle: TextView,
    viewLocation: View,
) : DetailHolder = DetailHolder.of(
    root, appbar, btnDelete, centerGuideline, divider1, divider2, divider3, divider4, divider5, imgArrow, toolbar,
    tvCancel, tvDesc, tvDone, tvEnds, tvEndsVal, tvLocation, tvLocationVal, tvStarts, tvStartsVal, tvToolbarTitle,
    viewLocation,
)

/** The screen's binding ([BaseBindingFragment.binding]), as the filter panel reads it. */
fun <VB : ViewBinding> BaseBindingFragment<VB>.holder(): VB = binding
