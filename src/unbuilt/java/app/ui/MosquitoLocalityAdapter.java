/*
 * Lists mosquito localities as striped rows, each showing a location and its case count. A null
 * list given to the constructor becomes an empty one, so the adapter always has items to read.
 * Rows are matched by location and compared for changes by case size.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sg.gov.brametro.entity.MosquitoLocality;
import kotlin.jvm.internal.Intrinsics;

public final class MosquitoLocalityAdapter extends BaseListAdapter {
    public MosquitoLocalityAdapter(List<MosquitoLocality> list) {
        // Replacing null here lets the non-null check below pass, so a missing list yields an
        // empty adapter instead of an exception.
        if (list == null) {
            list = new ArrayList<>();
        }
        Intrinsics.checkNotNullParameter(list, "");
        setItems(list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MosquitoLocalityViewHolder mosquitoLocalityViewHolder2 = (MosquitoLocalityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(mosquitoLocalityViewHolder2, "");
        MosquitoLocality mosquitoLocality = (MosquitoLocality) ((List) getItems()).get(i);
        Intrinsics.checkNotNullParameter(mosquitoLocality, "");
        // Striping uses the binding adapter position, which is the item's index in this adapter:
        // position 1 is activated, while 0 and 2 are not.
        LabelTextBinding labelTextBinding = mosquitoLocalityViewHolder2.binding;
        // Odd rows are drawn in the activated state
        labelTextBinding.rootView.setActivated(mosquitoLocalityViewHolder2.getBindingAdapterPosition() % 2 != 0);
        labelTextBinding.tvLocation.setText(mosquitoLocality.getLocation());
        // String.valueOf turns the case size into its text form for display.
        labelTextBinding.tvCases.setText(String.valueOf(mosquitoLocality.getCaseSize()));
    }

    /**
     * Identity is by location; two entries with the same location are treated as one item.
     */
    @Override
    public final boolean areItemsTheSame(Object mosquitoLocality, Object mosquitoLocality2) {
        MosquitoLocality mosquitoLocality3 = (MosquitoLocality) mosquitoLocality;
        MosquitoLocality mosquitoLocality4 = (MosquitoLocality) mosquitoLocality2;
        Intrinsics.checkNotNullParameter(mosquitoLocality3, "");
        Intrinsics.checkNotNullParameter(mosquitoLocality4, "");
        return Intrinsics.areEqual((Object) mosquitoLocality3.getLocation(), (Object) mosquitoLocality4.getLocation());
    }

    /**
     * Content equality depends only on case size, so a changed location shows up through
     * areItemsTheSame instead.
     */
    @Override
    public final boolean areContentsTheSame(Object mosquitoLocality, Object mosquitoLocality2) {
        MosquitoLocality mosquitoLocality3 = (MosquitoLocality) mosquitoLocality;
        MosquitoLocality mosquitoLocality4 = (MosquitoLocality) mosquitoLocality2;
        Intrinsics.checkNotNullParameter(mosquitoLocality3, "");
        Intrinsics.checkNotNullParameter(mosquitoLocality4, "");
        return Intrinsics.areEqual(mosquitoLocality3.getCaseSize(), mosquitoLocality4.getCaseSize());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // The layout is given by a numeric resource id; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558710, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new MosquitoLocalityViewHolder(inflate);
    }
}
