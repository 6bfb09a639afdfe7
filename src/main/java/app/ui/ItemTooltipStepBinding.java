/*
 * Groups the views of one guide step under a ContainerLayout root. Unlike the bindings that look
 * views up, the caller finds every view and passes it to the public constructor, which stores each
 * as given; nothing here checks for null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

/** Binding of one step of a feature guide (R.layout.item_tooltip_step): its texts and pictures. */
public final class ItemTooltipStepBinding implements ViewBinding {
    private final ContainerLayout rootView;
    public final Barrier cardBarrier;
    public final CardView cardImg;
    public final CardView cardImg2;
    public final ImageView img;
    public final ImageView img2;
    public final ImageView imgNoPadding;
    public final View topGuideLine;
    public final TextView tvContent;
    public final TextView tvDesc;
    public final TextView tvOption;

    /**
     * The parameters are positional and several share a type (three ImageViews, three TextViews,
     * two CardViews), so swapping two of them still compiles but binds the wrong view.
     */
    public ItemTooltipStepBinding(ContainerLayout rootView, Barrier cardBarrier, CardView cardImg, CardView cardImg2,
            ImageView img, ImageView img2, ImageView imgNoPadding, View topGuideLine, TextView tvContent, TextView tvDesc,
            TextView tvOption) {
        this.rootView = rootView;
        this.cardBarrier = cardBarrier;
        this.cardImg = cardImg;
        this.cardImg2 = cardImg2;
        this.img = img;
        this.img2 = img2;
        this.imgNoPadding = imgNoPadding;
        this.topGuideLine = topGuideLine;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvOption = tvOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
