package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has two fields of the same declared type: getRoot always returns root, never content.
 */
public final class ForecastBinding2 implements ViewBinding {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
    private AppBarLayout appBarLayout;
    public final setAdapter header;
    private CorruptionException panel1;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    public final EditText editText;
    private ImageView imageView1;
    public final ImageView imageView2;
    private ImageView imageView3;
    private CorruptionException panel2;
    /**
     * Same declared type as root but a separate constructor argument. Passing root here, or
     * swapping the two, still compiles.
     */
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;
    public final ProgressBar progressBar;
    private CorruptionException panel3;
    public final setContentInsetEndWithActions toolbar;
    public final TextView textView1;
    private TextView textView2;
    public final TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    public final View view5;
    public final View view6;
    private View view7;

    /**
     * Takes 26 positional arguments with repeated types: seven View, three ImageView, three
     * CorruptionException and six TextView. The compiler cannot catch swaps among same-typed
     * arguments, so call sites must keep this exact order.
     */
    public ForecastBinding2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, AppBarLayout appBarLayout, setAdapter header, CorruptionException panel1, View view1, View view2, View view3, View view4, EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3, CorruptionException panel2, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content, ProgressBar progressBar, CorruptionException panel3, setContentInsetEndWithActions toolbar, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view5, View view6, View view7) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.header = header;
        this.panel1 = panel1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.editText = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.panel2 = panel2;
        this.content = content;
        this.progressBar = progressBar;
        this.panel3 = panel3;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
