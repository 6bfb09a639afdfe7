/*
 * Inflates or wraps the recommended features layout and checks that each of its ten required child
 * views exists before building the holder. inflate only creates the view tree and defers to bind,
 * so both paths share one set of checks. bind looks the ids up one by one and keeps the last id it
 * tried. On the first miss it leaves a labelled block, so a single throw reports which view was
 * absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the recommended features screen (RecommendFeaturesFragment). Every view except the root is public final, so callers read them directly but cannot replace
 * them after construction.
 */
public final class ListRowHolder2 implements ViewBinding {
   private final FrameLayout root;
   public final MaterialButton btnNext;
   public final MaterialButton btnCancel;
   public final ImageView imgBack;
   public final LinearLayout mainContent;
   public final ProgressBar progress;
   public final RecyclerView rvFeatures;
   public final FrameLayout topBar;
   public final TextView tvTitle;
   public final TextView tvRecommendedExplain;
   public final TextView tvTitle2;

   /**
    * btnNext and btnCancel share a type, as do the three TextViews and the two
    * FrameLayouts, so a swap in the call compiles silently. The first FrameLayout argument becomes
    * the root.
    */
   public ListRowHolder2(FrameLayout root, MaterialButton btnNext, MaterialButton btnCancel, ImageView imgBack, LinearLayout mainContent, ProgressBar progress, RecyclerView rvFeatures, FrameLayout topBar, TextView tvTitle, TextView tvRecommendedExplain, TextView tvTitle2) {
      this.root = root;
      this.btnNext = btnNext;
      this.btnCancel = btnCancel;
      this.imgBack = imgBack;
      this.mainContent = mainContent;
      this.progress = progress;
      this.rvFeatures = rvFeatures;
      this.topBar = topBar;
      this.tvTitle = tvTitle;
      this.tvRecommendedExplain = tvRecommendedExplain;
      this.tvTitle2 = tvTitle2;
   }

   @Override
   public View getRoot() {
      return this.root;
   }

    public static ListRowHolder2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent while still returning the root itself.
        View root = inflater.inflate(R.layout.fragment_recommend_features, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can wrap a tree inflated elsewhere. root must be a FrameLayout or the final cast throws
     * ClassCastException.
     */
    public static ListRowHolder2 bind(View root) {
        // Assigned before every lookup so that, after a break, it holds the id whose view came
        // back null.
        int id;
        // A break from anywhere in this block skips the return and falls through to the throw
        // below. Reaching the return means all ten views were found.
        missingId: {
            // Lookups run in constructor order. If imgBack is absent, btnNext and btnCancel are
            // found and then dropped, id is R.id.imgBack at the break, and the message names
            // imgBack. The later ids are never checked.
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(root, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(root, id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rvFeatures;
            RecyclerView rvFeatures = ViewBindings.findChildViewById(root, id);
            if (rvFeatures == null) {
                break missingId;
            }
            id = R.id.topBar;
            FrameLayout topBar = ViewBindings.findChildViewById(root, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvRecommendedExplain;
            TextView tvRecommendedExplain = ViewBindings.findChildViewById(root, id);
            if (tvRecommendedExplain == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(root, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            return new ListRowHolder2((FrameLayout) root, btnNext, btnCancel, imgBack, mainContent, progress, rvFeatures, topBar, tvTitle, tvRecommendedExplain, tvTitle2);
        }
        // Converts the failed id into its resource name, in the package:type/entry form, for a
        // readable message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
