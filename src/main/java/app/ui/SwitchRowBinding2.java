package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * The edit-dashboard header row. Among the text views only tvHeader and tvSubTitle2 are public;
 * tvSubDes and tvSubTitle1 are private.
 */
public final class SwitchRowBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * groupSubHeader1 and swAllLocations have distinct types, so swapping them in the constructor fails to
     * compile.
     */
    public final Group groupSubHeader1;

    public final ImageView imgHeader;

    public final SwitchCompat swAllLocations;

    public final TextView tvHeader;

    private TextView tvSubDes;

    private TextView tvSubTitle1;

    public final TextView tvSubTitle2;

    public final View viewHeaderBg;

    public final View viewSubHeaderBg1;

    public SwitchRowBinding2(ConstraintLayout rootView, Group groupSubHeader1, ImageView imgHeader, SwitchCompat swAllLocations, TextView tvHeader, TextView tvSubDes, TextView tvSubTitle1, TextView tvSubTitle2, View viewHeaderBg, View viewSubHeaderBg1) {
        this.rootView = rootView;
        this.groupSubHeader1 = groupSubHeader1;
        this.imgHeader = imgHeader;
        this.swAllLocations = swAllLocations;
        this.tvHeader = tvHeader;
        this.tvSubDes = tvSubDes;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.viewHeaderBg = viewHeaderBg;
        this.viewSubHeaderBg1 = viewSubHeaderBg1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
