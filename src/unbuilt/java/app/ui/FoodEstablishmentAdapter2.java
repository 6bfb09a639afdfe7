/*
 * Shows food establishments in a RecyclerView on top of BaseListAdapter, which supplies the items
 * through getItems(). Each row is built once in FoodEstablishmentViewHolder, which finds ten child
 * views, keeps them in a MultiTextHolder and registers itself as the row's click listener.
 * onBindViewHolder fills in the name, address and distance, and switches between a suspended label
 * and the grade and award views. A click looks up the item by its current adapter position and
 * passes it to itemClickListener, if one is set. Rows match by licence and count as unchanged when
 * their business names match.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.FoodEstablishment;

public final class FoodEstablishmentAdapter2 extends BaseListAdapter {

    /**
     * Optional; while it is null, row clicks are ignored. It is read on each click, so assigning
     * it later also affects rows that already exist.
     */
    Function1<? super FoodEstablishment, Unit> itemClickListener;

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        FoodEstablishment oldItem = (FoodEstablishment) oldObject;
        FoodEstablishment newItem = (FoodEstablishment) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        // The licence serves as the row identity: two entries with the same licence are the same
        // item whatever else differs.
        return Intrinsics.areEqual(oldItem.getLicense(), newItem.getLicense());
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        FoodEstablishment oldItem = (FoodEstablishment) oldObject;
        FoodEstablishment newItem = (FoodEstablishment) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        // Only the business name is compared; a change in grade, award, suspension, address or
        // distance alone still answers true.
        return Intrinsics.areEqual(oldItem.getBusinessName(), newItem.getBusinessName());
    }

    /**
     * An inner class, not static, so each holder reaches the adapter that created it for the item
     * list and click listener.
     */
    public final class FoodEstablishmentViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        final MultiTextHolder binding;
        /**
         * Set from the enclosing adapter and used on click to read its current list and listener.
         */
        private FoodEstablishmentAdapter2 adapter;

        public FoodEstablishmentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");

            adapter = FoodEstablishmentAdapter2.this;
            // The lookups run in a fixed order with missingId advanced before each one, so the
            // exception names the first absent view; e.g. a layout lacking tvGrade but holding
            // every earlier view leaves missingId at R.id.tvGrade.
            int missingId = R.id.imgArrow;
            ImageView arrowView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgArrow);
            if (arrowView != null) {
                missingId = R.id.leftGuideline;
                CorruptionException leftGuideline = (CorruptionException) ViewBindings.findChildViewById(view, R.id.leftGuideline);
                if (leftGuideline != null) {
                    missingId = R.id.rightGuideline;
                    CorruptionException rightGuideline = (CorruptionException) ViewBindings.findChildViewById(view, R.id.rightGuideline);
                    if (rightGuideline != null) {
                        missingId = R.id.topBarrier;
                        WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 topBarrier = (WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2) ViewBindings.findChildViewById(view, R.id.topBarrier);
                        if (topBarrier != null) {
                            missingId = R.id.tvAddress;
                            TextView addressView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddress);
                            if (addressView != null) {
                                missingId = R.id.tvAward;
                                TextView awardView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAward);
                                if (awardView != null) {
                                    missingId = R.id.tvDistance;
                                    TextView distanceView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistance);
                                    if (distanceView != null) {
                                        missingId = R.id.tvFoodTitle;
                                        TextView foodTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFoodTitle);
                                        if (foodTitleView != null) {
                                            missingId = R.id.tvGrade;
                                            TextView gradeView = (TextView) ViewBindings.findChildViewById(view, R.id.tvGrade);
                                            if (gradeView != null) {
                                                missingId = R.id.tvSuspend;
                                                TextView suspendedView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSuspend);
                                                if (suspendedView != null) {
                                                    MultiTextHolder binding = new MultiTextHolder((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) view,
                                                            arrowView, leftGuideline, rightGuideline, topBarrier, addressView,
                                                            awardView, distanceView, foodTitleView, gradeView, suspendedView);
                                                    Intrinsics.checkNotNullExpressionValue(binding, "");
                                                    this.binding = binding;

                                                    // The holder handles clicks for the whole row, not
                                                    // just one child view.
                                                    itemView.setOnClickListener(this);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the ten required views is missing from the item layout.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onClick(View v) {
            // The item is looked up by its adapter position at click time, not by the position it
            // was bound with; a holder with no position (removed row) ignores the click.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the adapter's current list instead of keeping the item the row was bound with.
            FoodEstablishment item = (FoodEstablishment) adapter.getItems().get(position);
            Function1<? super FoodEstablishment, Unit> listener = adapter.itemClickListener;
            if (listener != null) listener.invoke(item);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        FoodEstablishmentViewHolder holder = (FoodEstablishmentViewHolder) rawHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        // The item is fetched by position on every bind, because rows are recycled between items.
        FoodEstablishment item = (FoodEstablishment) getItems().get(position);
        Intrinsics.checkNotNullParameter(item, "");

        MultiTextHolder binding = holder.binding;

        // Only an exact true counts as suspended; a null flag takes the normal branch. Both
        // branches set the suspended label's visibility, so a recycled row never keeps the
        // previous item's label.
        if (Intrinsics.areEqual(item.getSuspended(), true)) {
            View suspendedView = binding.suspendedView;
            Intrinsics.checkNotNullExpressionValue(suspendedView, "");
            Intrinsics.checkNotNullParameter(suspendedView, "");
            suspendedView.setVisibility(View.VISIBLE);

            // A suspended establishment shows only its label: grade and award are hidden.
            View gradeView = binding.gradeView;
            Intrinsics.checkNotNullExpressionValue(gradeView, "");
            Intrinsics.checkNotNullParameter(gradeView, "");
            gradeView.setVisibility(View.GONE);

            View awardView = binding.awardView;
            Intrinsics.checkNotNullExpressionValue(awardView, "");
            Intrinsics.checkNotNullParameter(awardView, "");
            awardView.setVisibility(View.GONE);

        } else {
            View suspendedView = binding.suspendedView;
            Intrinsics.checkNotNullExpressionValue(suspendedView, "");
            Intrinsics.checkNotNullParameter(suspendedView, "");
            suspendedView.setVisibility(View.GONE);

            // How grade and award appear, including absent values, is decided by the
            // FoodEstablishment companion.
            FoodEstablishment.Companion companion = FoodEstablishment.Companion;

            TextView gradeView = binding.gradeView;
            Intrinsics.checkNotNullExpressionValue(gradeView, "");
            companion.setGradeView(gradeView, item.getGrade());

            TextView awardView = binding.awardView;
            Intrinsics.checkNotNullExpressionValue(awardView, "");
            companion.setAwardView(awardView, item.getAward());
        }

        binding.foodTitleView.setText(item.getBusinessOrLicence());
        binding.addressView.setText(item.getAddress());

        TextView distanceView = binding.distanceView;

        // The distance is divided by 1000.0 before formatting through the row's own resources;
        // e.g. 2345 gives 2.345 and 800 gives 0.8.
        Resources res = binding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(res, "");
        // Distance is stored in metres and shown in kilometres
        distanceView.setText(res.getString(2131952010, item.getDistance() / 1000.0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(2131558688, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "");

        // The holder constructor throws if the inflated layout lacks any required view, so a
        // broken layout fails when the first row is created.
        return new FoodEstablishmentViewHolder(view);
    }
}
