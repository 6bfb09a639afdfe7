/*
 * Holds the views of one layout so callers reach the search field, clear button, location list,
 * toolbar and no-results text as fields instead of by id lookups. getRoot satisfies ViewBinding.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the image, text block, list and action row of one app bar layout, with getRoot handing
 * back the root.
 */
public final class AppBarImageHolder implements ViewBinding {
   private final View root;
   private AppBarLayout appBar;
   public final ImageView btnClear;
   public final EditText etSearch;
   public final androidx.recyclerview.widget.RecyclerView rvLocations;
   public final Toolbar toolbar;
   public final TextView tvNoResults;

   /**
    * Copies each argument into its field without checks, so a null view stays null until a caller
    * dereferences it.
    */
   public AppBarImageHolder(View root, AppBarLayout appBar, ImageView btnClear, EditText etSearch, androidx.recyclerview.widget.RecyclerView rvLocations, Toolbar toolbar, TextView tvNoResults) {
      this.root = root;
      this.appBar = appBar;
      this.btnClear = btnClear;
      this.etSearch = etSearch;
      this.rvLocations = rvLocations;
      this.toolbar = toolbar;
      this.tvNoResults = tvNoResults;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
