/*
 * A dialog that shows the current category and a recommended replacement, both taken from its
 * FeedbackRecommend argument, then reports the user's choice to the previous back-stack entry.
 * onCreateView builds the binding by looking up each required view. onViewCreated fills in the
 * texts and registers this fragment as click listener for two of the views. onClick writes a
 * result key into the previous entry's saved state before going back.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class RecommendFeedbackFragment : BaseBindingDialogFragment<DetailPanelBinding>(), View.OnClickListener {
    private val args: FeedbackFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): DetailPanelBinding {
        val view = inflater.inflate(R.layout.dialog_recommend_feedback, container, false)
        // Looks up a child view and fails with the resource name when the layout lacks it
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val divider1 = findRequired<View>(R.id.divider1)
        val divider2 = findRequired<View>(R.id.divider2)
        val guidelineBegin = findRequired<Guideline>(R.id.guidelineBegin)
        val guidelineEnd = findRequired<Guideline>(R.id.guidelineEnd)
        val imgWrong = findRequired<ImageView>(R.id.imgWrong)
        val root = view as ConstraintLayout
        val tvCat = findRequired<TextView>(R.id.tvCat)
        val tvCurrent = findRequired<TextView>(R.id.tvCurrent)
        val tvKeepCat = findRequired<TextView>(R.id.tvKeepCat)
        val tvParentCat = findRequired<TextView>(R.id.tvParentCat)
        val tvRecCat = findRequired<TextView>(R.id.tvRecCat)
        val tvRecParentCat = findRequired<TextView>(R.id.tvRecParentCat)
        val tvRecommended = findRequired<TextView>(R.id.tvRecommended)
        val tvUpdateCat = findRequired<TextView>(R.id.tvUpdateCat)
        // The root layout fills two constructor slots, so the argument order must match
        // DetailPanelBinding's constructor exactly.
        return DetailPanelBinding(
            root, divider1, divider2, guidelineBegin, guidelineEnd, imgWrong,
            root, tvCat, tvCurrent, tvKeepCat, tvParentCat, tvRecCat, tvRecParentCat,
            tvRecommended, tvUpdateCat
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.label.text = args.recommend.currentParentTitle
        binding.title.text = args.recommend.currentTitle
        // recommendCategory may be null; then both detail and extra receive null text and show
        // empty.
        val cat = args.recommend.recommendCategory
        val parent = cat?.parentCategory
        binding.detail.text = parent?.title
        binding.extra.text = cat?.title
        binding.action.setOnClickListener(this)
        binding.value.setOnClickListener(this)
    }

    // Passes the choice back to the previous screen, then leaves this one
    override fun onClick(v: View?) {
        val binding = binding
        // action accepts the recommendation: when a recommended category exists it is stored under
        // rec_update, otherwise the dialog just goes back.
        if (v == binding.action) {
            val activity = NavigationHost.navigatorFor(this)
            val updatedCat = args.recommend.recommendCategory
            if (updatedCat != null) {
                // If there is no previous entry or saved state, the safe calls skip the write and
                // the dialog still closes.
                activity.previousEntry()
                    ?.savedState()
                    ?.set("rec_update", updatedCat)
                activity.goBack()
            } else {
                activity.goBack()
            }
        } else if (v == binding.value) {
            // value keeps the current category by storing rec_keep as true before going back.
            val activity = NavigationHost.navigatorFor(this)
            activity.previousEntry()
                ?.savedState()
                ?.set("rec_keep", true)
            activity.goBack()
        }
    }

    companion object
}
