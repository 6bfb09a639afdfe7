/*
 * Binds the food establishment detail layout. inflate inflates it, adds it to the parent if asked,
 * and finds the 23 views listed in the ids array. It hands them to the private constructor as one
 * array, which the constructor reads by position, so each id's index must match the constructor's
 * index for its field. Any id that is not found throws before construction, so every field of a
 * returned binding is non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import sg.gov.brametro.R;

/**
 * Binding of a food establishment's detail (fragment_food_establishment_detail): the toolbar, the
 * map behind, and the card with the licence, grade, award, demerit points and suspension.
 */
public final class FragmentFoodEstablishmentBinding implements ViewBinding {
    private final View rootView;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final View content;
    public final View align;
    public final SelectedFoodCard cardSelectedFood;
    public final TextView title;
    public final TextView foodTitle;
    public final TextView address;
    public final TextView distance;
    public final TextView suspend;
    public final TextView grade;
    public final TextView award;
    public final TextView demeritPoints;
    public final TextView suspension;
    public final TextView license;
    public final TextView businessName;
    public final TextView licenseName;
    public final View licenceDetails;
    public final TextView licenceType;
    public final TextView bizTradeDesc;
    public final TextView licenceValidity;
    public final View bottomSpace;
    public final ProgressBar progress;

    /**
     * The root is passed separately, so v holds only the found children, starting with appBar at
     * index 0; for example, v[4] must be the view found for R.id.cardSelectedFood, since it is
     * cast to SelectedFoodCard.
     */
    private FragmentFoodEstablishmentBinding(View root, View[] v) {
        rootView = root;
        appBar = (AppBarLayout) v[0];
        toolbar = (Toolbar) v[1];
        // content, align, licenceDetails and bottomSpace are kept as plain View, so no cast is
        // made and any view class is accepted for them.
        content = v[2];
        align = v[3];
        cardSelectedFood = (SelectedFoodCard) v[4];
        title = (TextView) v[5];
        foodTitle = (TextView) v[6];
        address = (TextView) v[7];
        distance = (TextView) v[8];
        suspend = (TextView) v[9];
        grade = (TextView) v[10];
        award = (TextView) v[11];
        demeritPoints = (TextView) v[12];
        suspension = (TextView) v[13];
        license = (TextView) v[14];
        businessName = (TextView) v[15];
        licenseName = (TextView) v[16];
        licenceDetails = v[17];
        licenceType = (TextView) v[18];
        bizTradeDesc = (TextView) v[19];
        licenceValidity = (TextView) v[20];
        bottomSpace = v[21];
        progress = (ProgressBar) v[22];
    }

    public static FragmentFoodEstablishmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_food_establishment_detail, parent, false);
        // The view is attached after inflation, so inflate still works with the layout root rather
        // than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.appBar, R.id.toolbar, R.id.content, R.id.align, R.id.cardSelectedFood, R.id.title, R.id.foodTitle,
                R.id.address, R.id.distance, R.id.suspend, R.id.grade, R.id.award, R.id.demeritPoints, R.id.suspension,
                R.id.license, R.id.businessName, R.id.licenseName, R.id.licenceDetails, R.id.licenceType, R.id.bizTradeDesc,
                R.id.licenceValidity, R.id.bottomSpace, R.id.progress};
        // Sized exactly to ids, so adding a view needs a new id here, a new field, and a matching
        // index in the constructor.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id not found ends the loop with an exception naming its resource.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentFoodEstablishmentBinding(root, v);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
