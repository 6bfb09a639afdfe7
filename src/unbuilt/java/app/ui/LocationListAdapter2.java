/*
 * Lists the user's locations for one feature, each row holding a name, an on/off switch and an
 * alert count, and keeps the switch, the item data and the feature's alert settings in step. The
 * constructor takes the feature and two callbacks: one for a row click and one that approves or
 * rejects a switch change. Each LocationViewHolder builds its binding and a single toggle listener
 * once. onBindViewHolder detaches that listener while it sets the switch from the item, then
 * reattaches it. A toggle updates the item, asks the callback, and then either reverts the change
 * or applies it through FeatureAlertHelper.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.Alert;
import sg.gov.brametro.entity.Feature;
import sg.gov.brametro.entity.UserLocation;

public final class LocationListAdapter2 extends BaseListAdapter {

    /**
     * Receives the tapped location; it is called from dispatchLocationClick when a row is clicked.
     */
    private final Function1<UserLocation, Unit> onLocationClick;

    /**
     * Receives the row position and the new switch state; a false return makes the holder revert
     * both the switch and the stored item.
     */
    private final Function2<Integer, Boolean, Boolean> onToggle;

    /**
     * The feature whose per-location setting this list edits; updateAlertVisibility also uses its
     * id and alert list to decide whether rows show the arrow and the count.
     */
    private final Feature feature;

    /**
     * Static accessors that give the holder and its toggle listener the adapter's private fields.
     */
    public static final Function2 getOnToggle(LocationListAdapter2 adapter) {
        return adapter.onToggle;
    }

    public static final Function1 getOnLocationClick(LocationListAdapter2 adapter) {
        return adapter.onLocationClick;
    }

    public static final Feature getFeature(LocationListAdapter2 adapter) {
        return adapter.feature;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        UserLocation location = (UserLocation) oldItem;
        UserLocation location2 = (UserLocation) newItem;
        Intrinsics.checkNotNullParameter(location, "");
        Intrinsics.checkNotNullParameter(location2, "");
        // Two rows are the same location when their ids are equal, even if the name or the state
        // changed; areEqual also treats two null ids as equal.
        return Intrinsics.areEqual((Object) location.getId(), (Object) location2.getId());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocationViewHolder holderTyped = (LocationViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderTyped, "");
        UserLocation location = (UserLocation) ((List) getItems()).get(position);
        Intrinsics.checkNotNullParameter(location, "");
        final ImageCaptionRowBinding binding2 = holderTyped.binding;
        binding2.tvLocationName.setText(location.getName());
        // The listener is cleared before setChecked so that restoring the stored state does not
        // run the toggle logic; without this, a recycled holder would treat the newly bound item's
        // state as a user toggle.
        binding2.sw.setOnCheckedChangeListener(null);
        binding2.sw.setChecked(location.isFeatureEnabled());
        binding2.sw.setOnCheckedChangeListener(holderTyped.toggleListener);
        // Zero alerts show no text. Any other count goes through a plural resource, with the count
        // as both quantity and format argument; for example, 3 picks the plural form for 3 and
        // inserts 3.
        if (location.getAlertCount() == 0) {
            TextView textView = binding2.tvAlertCount;
            Intrinsics.checkNotNullParameter(StringCompanion.INSTANCE, "");
            textView.setText("");
        } else {
            TextView textView2 = binding2.tvAlertCount;
            Intrinsics.checkNotNullParameter(binding2, "");
            Resources resources = binding2.getRoot().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "");
            textView2.setText(resources.getQuantityString(2131820561, location.getAlertCount(), Integer.valueOf(location.getAlertCount())));
        }
        // Runs last so the arrow, the count and the row's clickability reflect the state that was
        // just bound.
        holderTyped.updateAlertVisibility(location);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558682, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new LocationViewHolder(inflate);
    }

    /**
     * Only the enabled flag, the name and the alert count count as content. A change in any other
     * field alone does not mark the row changed.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        UserLocation location = (UserLocation) oldItem;
        UserLocation location2 = (UserLocation) newItem;
        Intrinsics.checkNotNullParameter(location, "");
        Intrinsics.checkNotNullParameter(location2, "");
        return location.isFeatureEnabled() == location2.isFeatureEnabled() && Intrinsics.areEqual((Object) location.getName(), (Object) location2.getName()) && location.getAlertCount() == location2.getAlertCount();
    }

    /**
     * The callbacks are stored as given; the casts only narrow the wildcard types and are not
     * checked at run time.
     */
    public LocationListAdapter2(Feature feature, Function1<? super UserLocation, Unit> function1, Function2<? super Integer, ? super Boolean, Boolean> function2) {
        super();
        Intrinsics.checkNotNullParameter(feature, "");
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(function2, "");
        this.feature = feature;
        this.onLocationClick = (Function1<UserLocation, Unit>) function1;
        this.onToggle = (Function2<Integer, Boolean, Boolean>) function2;
    }

    /**
     * Returns true when no location has the feature enabled, and also when the list is empty; the
     * scan stops at the first enabled location.
     */
    public final boolean allDisabled() {
        Iterable iterable = getItems();
        Iterator iterator = iterable.iterator();
        Object obj;
        // Looks for the first location whose feature is enabled
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((UserLocation) next).isFeatureEnabled()) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return obj == null;
    }

    /**
     * Turns the feature on for every location and applies each one through FeatureAlertHelper,
     * ignoring each call's result. The onToggle callback is not consulted here, unlike on a switch
     * toggle.
     */
    public final void enableAll() {
        Iterator it = ((List) getItems()).iterator();
        while (it.hasNext()) {
            UserLocation loc = (UserLocation) it.next();
            loc.setFeatureEnabled(true);
            FeatureAlertHelper helper = FeatureAlertHelper.INSTANCE;
            FeatureAlertHelper.applyLocationSetting(this.feature, loc);
        }
        // A single whole-set change is sent after the loop, so every visible row rebinds once
        // rather than once per item.
        this.mObservable.notifyChanged();
        return;
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {

        private LocationListAdapter2 adapter;

        /**
         * Built once in the constructor from the row's child views and reused on every bind.
         */
        final ImageCaptionRowBinding binding;

        /**
         * Created once per holder and reattached after each bind; it reads the item at the
         * holder's position when it fires, so it acts on whichever location is bound at that
         * moment.
         */
        final CompoundButton.OnCheckedChangeListener toggleListener;

        public LocationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
            // Kept so updateAlertVisibility can read the feature through the static accessor.
            adapter = LocationListAdapter2.this;
            // i holds the id being looked up, so a missing child is named in the exception below.
            int i = R.id.imgArrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgArrow);
            if (imageView != null) {
                i = R.id.sw;
                MetaInfo switchCompat = (MetaInfo) ViewBindings.findChildViewById(view, R.id.sw);
                if (switchCompat != null) {
                    i = R.id.tvAlertCount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlertCount);
                    if (textView != null) {
                        i = R.id.tvLocationName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLocationName);
                        if (textView2 != null) {
                            // The root view is cast to the binding's root type; a row layout with
                            // a different root throws ClassCastException here.
                            ImageCaptionRowBinding rowBinding = new ImageCaptionRowBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) view, imageView, switchCompat, textView, textView2);
                            Intrinsics.checkNotNullExpressionValue(rowBinding, "");
                            this.binding = rowBinding;
                            final LocationViewHolder holder = this;
                            toggleListener = (button, z) -> {
                                Intrinsics.checkNotNullParameter(LocationListAdapter2.this, "");
                                Intrinsics.checkNotNullParameter(holder, "");
                                List list = (List) LocationListAdapter2.this.getItems();
                                // The pre-layout position is used when it is set, otherwise the
                                // current one, with -1 meaning unset; for example, a pre-layout
                                // position of 2 and a current position of 3 selects index 2.
                                int i1 = holder.mPreLayoutPosition;
                                ((UserLocation) list.get(i1 == -1 ? holder.mPosition : i1)).setFeatureEnabled(z);
                                Function2 toggle = LocationListAdapter2.getOnToggle(LocationListAdapter2.this);
                                int i2 = holder.mPreLayoutPosition;
                                // A false answer from the callback means the change is refused.
                                if (!(Boolean) toggle.invoke(i2 == -1 ? holder.mPosition : i2, z)) {
                                    // The toggle callback rejected the change: revert the switch and the item
                                    boolean reverted = !z;
                                    // The listener is still attached, so this setChecked runs this
                                    // lambda again with the reverted value, and the callback is
                                    // asked about that state as well.
                                    button.setChecked(reverted);
                                    List list1 = (List) LocationListAdapter2.this.getItems();
                                    int i3 = holder.mPreLayoutPosition;
                                    ((UserLocation) list1.get(i3 == -1 ? holder.mPosition : i3)).setFeatureEnabled(reverted);
                                    return;
                                }
                                FeatureAlertHelper helper2 = FeatureAlertHelper.INSTANCE;
                                Feature feature2 = LocationListAdapter2.getFeature(LocationListAdapter2.this);
                                List list1 = (List) LocationListAdapter2.this.getItems();
                                int i3 = holder.mPreLayoutPosition;
                                // When applyLocationSetting returns true, a change for this one
                                // position (no payload) is notified so the row rebinds in full.
                                // Otherwise only the arrow and count visibility are refreshed in
                                // place.
                                if (FeatureAlertHelper.applyLocationSetting(feature2, (UserLocation) list1.get(i3 == -1 ? holder.mPosition : i3))) {
                                    int i4 = holder.mPreLayoutPosition;
                                    int i5 = i4 == -1 ? holder.mPosition : i4;
                                    LocationListAdapter2.this.mObservable.notifyItemRangeChanged(i5, 1, null);
                                    return;
                                }
                                List list2 = (List) LocationListAdapter2.this.getItems();
                                int i4 = holder.mPreLayoutPosition;
                                holder.updateAlertVisibility((UserLocation) list2.get(i4 == -1 ? holder.mPosition : i4));
                            };
                            this.binding.sw.setOnCheckedChangeListener(toggleListener);
                            // Clicks on the whole row go to ItemClickListener2;
                            // updateAlertVisibility switches the row's clickability on or off
                            // depending on the state.
                            itemView.setOnClickListener(new ItemClickListener2(LocationListAdapter2.this, this));
                            return;
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the id is turned into its resource name
            // for the message.
            String resName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        /**
         * There are three outcomes. For the food-establishment feature, the arrow and count are
         * GONE and the row is not clickable. For a non-default location with the feature on and a
         * non-empty alert list, both are VISIBLE and the row is clickable. In every other case the
         * arrow is INVISIBLE, the count is GONE and the row is not clickable.
         */
        final void updateAlertVisibility(UserLocation loc) {
            if (Intrinsics.areEqual((Object) LocationListAdapter2.getFeature(adapter).getId(), (Object) AlertType.FOOD_ESTABLISHMENT.getId())) {
                View view = this.binding.imgArrow;
                Intrinsics.checkNotNullExpressionValue(view, "");
                Intrinsics.checkNotNullParameter(view, "");
                view.setVisibility(8);
                View view2 = this.binding.tvAlertCount;
                Intrinsics.checkNotNullExpressionValue(view2, "");
                Intrinsics.checkNotNullParameter(view2, "");
                view2.setVisibility(8);
                this.itemView.setClickable(false);
            } else {
                if (!loc.isDefault()) {
                    // A null alert list is handled like an empty one: neither shows the arrow.
                    Collection<Alert> alerts = (Collection) LocationListAdapter2.getFeature(adapter).getAlerts();
                    if (alerts != null && !alerts.isEmpty() && loc.isFeatureEnabled()) {
                        View view2 = this.binding.imgArrow;
                        Intrinsics.checkNotNullExpressionValue(view2, "");
                        Intrinsics.checkNotNullParameter(view2, "");
                        view2.setVisibility(0);
                        View view3 = this.binding.tvAlertCount;
                        Intrinsics.checkNotNullExpressionValue(view3, "");
                        Intrinsics.checkNotNullParameter(view3, "");
                        view3.setVisibility(0);
                        this.itemView.setClickable(true);
                        return;
                    }
                }
                View view4 = this.binding.imgArrow;
                Intrinsics.checkNotNullExpressionValue(view4, "");
                Intrinsics.checkNotNullParameter(view4, "");
                // INVISIBLE (4) keeps the arrow's space in the layout, while GONE (8) on the count
                // removes its space.
                view4.setVisibility(4);
                View view5 = this.binding.tvAlertCount;
                Intrinsics.checkNotNullExpressionValue(view5, "");
                Intrinsics.checkNotNullParameter(view5, "");
                view5.setVisibility(8);
                this.itemView.setClickable(false);
            }
        }

        /**
         * Runs on a row click and passes the location at the holder's layout position to
         * onLocationClick.
         */
        public static void dispatchLocationClick(LocationListAdapter2 adapter, LocationViewHolder holder) {
            Intrinsics.checkNotNullParameter(adapter, "");
            Intrinsics.checkNotNullParameter(holder, "");
            Function1 function1 = LocationListAdapter2.getOnLocationClick(adapter);
            List list = (List) adapter.getItems();
            // Layout position: the pre-layout position when set, else the current one
            int i = holder.mPreLayoutPosition;
            function1.invoke(list.get(i == -1 ? holder.mPosition : i));
        }
    }
}
