/*
 * Fragment-state pager adapter that creates a HomeFragment2 for each position and keeps one more
 * page than the user profile has locations. instantiateItem and destroyItem keep pages, a
 * position-to-fragment map, in step with the live fragments. getItemPosition uses that map to
 * compare each fragment's location id with the location now at its position. setPrimaryItem
 * records the page in front as primaryItem.
 */
package app.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.GeneralData;
import sg.gov.brametro.entity.UserLocation;
import sg.gov.brametro.entity.UserProfile;

public final class SuggestionPagerAdapter extends FragmentStatePagerAdapter {
    public HomeFragment2 primaryItem;
    /**
     * Read by getCount and getItemPosition; the pager applies a new value only once
     * notifyDataSetChanged runs.
     */
    public GeneralData generalData;
    private final SparseArray<HomeFragment2> pages = new SparseArray<>();

    public SuggestionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "");
    }

    @Override
    public final Fragment getItem(int i) {
        return HomeFragment2.Companion.newInstance(i);
    }

    @Override
    public final int getCount() {
        UserProfile userProfile;
        List<UserLocation> locations;
        GeneralData generalData = this.generalData;
        // With no data, profile or location list, the count falls back to 1 + 1 = 2; with three
        // locations it is 3 + 1 = 4.
        return ((generalData == null || (userProfile = generalData.getUserProfile()) == null || (locations = userProfile.getLocations()) == null) ? 1 : locations.size()) + 1;
    }

    @Override
    public final int getItemPosition(Object obj) {
        UserProfile userProfile;
        List<UserLocation> locations;
        Intrinsics.checkNotNullParameter(obj, "");
        HomeFragment2 homeFragment2 = (HomeFragment2) obj;
        int keyAt = this.pages.keyAt(this.pages.indexOfValue(homeFragment2));
        String str = homeFragment2.getLocationId();
        GeneralData generalData = this.generalData;
        // getOrNull gives null past the list's end; for example, with two locations the extra last
        // page sits at key 2 and is compared against a null id.
        UserLocation userLocation = (generalData == null || (userProfile = generalData.getUserProfile()) == null || (locations = userProfile.getLocations()) == null) ? null : (UserLocation) CollectionsKt.getOrNull(locations, keyAt);
        // -2 recreates the page once the location at its position has changed
        return !Intrinsics.areEqual((Object) str, (Object) (userLocation != null ? userLocation.getId() : null)) ? -2 : -1;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        Object instantiateItem = super.instantiateItem(viewGroup, i);
        Intrinsics.checkNotNullExpressionValue(instantiateItem, "");
        // Records whichever fragment the base class returned, new or reused, under its position.
        this.pages.put(i, (HomeFragment2) instantiateItem);
        return instantiateItem;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        Intrinsics.checkNotNullParameter(obj, "");
        this.pages.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        Intrinsics.checkNotNullParameter(obj, "");
        if (!Intrinsics.areEqual(this.primaryItem, obj) && (obj instanceof HomeFragment2)) {
            this.primaryItem = (HomeFragment2) obj;
        }
        super.setPrimaryItem(viewGroup, i, obj);
    }
}
