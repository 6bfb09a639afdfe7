/*
 * A RatingBar whose styling is applied through a ProgressHelper built in the constructor. When
 * that helper supplies a bitmap, measuring widens the bar to one bitmap width per star. The span
 * is then limited by the parent's width spec.
 */
package app.ui;

import sg.gov.brametro.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Custom Rating bar implementation
 *
 */
public class CustomRatingBar extends RatingBar
{
    private final ProgressHelper helper;

    public CustomRatingBar(final Context context)
    {
        this(context, null);
    }

    public CustomRatingBar(final Context context, final AttributeSet attrs)
    {
        // With no style given, the chain falls back to this theme attribute before reaching the
        // full constructor.
        this(context, attrs, R.attr.cameraProfileStyle);
    }

    public CustomRatingBar(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        AppCompatInit.init(getContext());

        // The helper is created after super returns, so it can read attributes from the
        // constructed view.
        helper = new ProgressHelper(this);
        helper.applyAttributes(attrs, defStyle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Holds the view's own lock while measuring so the measured dimensions are set together.
        synchronized (this) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final Bitmap bitmap = helper.getBitmap();
            if (bitmap != null) {
                // For example, a 24-pixel bitmap with 5 stars asks for 120 pixels, which
                // resolveSizeAndState may shrink to fit the spec.
                int width = bitmap.getWidth() * getNumStars();
                width = resolveSizeAndState(width, widthMeasureSpec, 0);
                setMeasuredDimension(width, getMeasuredHeight());
            }
        }
    }
}
