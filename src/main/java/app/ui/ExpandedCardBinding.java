/*
 * Holds view references for an expanded card that combines text, several images and a
 * RotatingArrowView. The constructor only stores its arguments, with no lookup or null checks.
 * Every field is public and final, so callers read views directly and cannot replace them after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The constructor takes eighteen positional parameters, and many share a type. There are three
 * Barrier, three Guideline and four
 * ImageView. Swapping same-typed arguments compiles but binds the wrong view.
 */
public final class ExpandedCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Barrier barrierBottom;

    /**
     * divider is typed View, so any of the other views, including the images or text views, would
     * compile in its slot.
     */
    public final View divider;

    public final Guideline endGuideline;

    public final Guideline guidelineCenter;

    public final ImageView imgArrow;

    public final ImageView imgCenter;

    public final ImageView imgContent;

    public final ImageView imgFeature;

    public final Barrier leftCenterBarrier;

    public final LinearLayout lnContent;

    public final Barrier rightCenterBarrier;
    public final Guideline topGuideline;

    public final TextView tvBigTitle;

    /**
     * A plain TextView cannot be passed for tvContent. An AppCompatTextView argument could still
     * land in any of the three TextView parameters, because it is a subclass.
     */
    public final AppCompatTextView tvContent;

    public final TextView tvPrefix;

    public final TextView tvTitle;

    public final RotatingArrowView windDirection;

    /**
     * The three TextView parameters, tvBigTitle, tvPrefix and tvTitle, are also interchangeable at
     * compile time.
     */
    public ExpandedCardBinding(ConstraintLayout rootView, Barrier barrierBottom, View divider, Guideline endGuideline, Guideline guidelineCenter, ImageView imgArrow, ImageView imgCenter, ImageView imgContent, ImageView imgFeature, Barrier leftCenterBarrier, LinearLayout lnContent, Barrier rightCenterBarrier, Guideline topGuideline, TextView tvBigTitle, AppCompatTextView tvContent, TextView tvPrefix, TextView tvTitle, RotatingArrowView windDirection) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.guidelineCenter = guidelineCenter;
        this.imgArrow = imgArrow;
        this.imgCenter = imgCenter;
        this.imgContent = imgContent;
        this.imgFeature = imgFeature;
        this.leftCenterBarrier = leftCenterBarrier;
        this.lnContent = lnContent;
        this.rightCenterBarrier = rightCenterBarrier;
        this.topGuideline = topGuideline;
        this.tvBigTitle = tvBigTitle;
        this.tvContent = tvContent;
        this.tvPrefix = tvPrefix;
        this.tvTitle = tvTitle;
        this.windDirection = windDirection;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
