/*
 * Extends ProgressHelper with seek-bar support for the thumb and tick marks. applyAttributes reads
 * the thumb, tick drawable, tint and tint mode from styled attributes. setTickMark and
 * applyTickTint install the tick drawable and tint it. The owning view calls updateTickMarkState
 * and jumpTickMarkToState as its state changes, and drawTicks while drawing.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

class SeekBarHelper extends ProgressHelper
{
    private final SeekBar seekBar;

    private Drawable tickMark;
    private ColorStateList tickTint = null;
    private PorterDuff.Mode tickTintMode = null;
    private boolean hasTickTint = false;
    private boolean hasTickTintMode = false;

    SeekBarHelper(final SeekBar view)
    {
        super(view);
        seekBar = view;
    }

    @Override
    void applyAttributes(final AttributeSet attrs, final int defStyle)
    {
        // Runs the base attribute handling first, then reads the seek-bar attributes.
        super.applyAttributes(attrs, defStyle);

        final Context context = seekBar.getContext();
        final TypedArrayWrapper appearance =
            new TypedArrayWrapper(context, context.obtainStyledAttributes(attrs, AppStyleables.ATTRS.seekBarAttrs, defStyle, 0));

        ViewUtils.saveAttributes(seekBar, seekBar.getContext(), AppStyleables.ATTRS.seekBarAttrs, attrs, appearance.attrs, defStyle, 0);

        final Drawable drawableThumb = appearance.getThumbDrawable(AppStyleables.ATTRS.thumbAttr);
        if (drawableThumb != null)
            seekBar.setThumb(drawableThumb);

        // Tint flags are still unset here, so this call only installs the drawable without tinting
        // it.
        setTickMark(appearance.getTickMarkDrawable(AppStyleables.ATTRS.tickMarkAttr));

        // tick mark tint mode
        if (appearance.attrs.hasValue(3))
        {
            // Falls back to the previous mode when the stored value cannot be parsed.
            tickTintMode = DrawableUtils.parseTintMode(appearance.attrs.getInt(3, -1), tickTintMode);
            hasTickTintMode = true;
        }

        // tick mark tint
        if (appearance.attrs.hasValue(2))
        {
            tickTint = appearance.getColorStateList(2);
            hasTickTint = true;
        }

        // Recycled once every value has been read; nothing reads the array afterwards.
        appearance.attrs.recycle();

        // Runs again now that the tint fields are set, because setTickMark ran before they were
        // read.
        applyTickTint();
    }

    void setTickMark(@Nullable final Drawable tickMark)
    {
        // Detaches the old drawable so it no longer invalidates this view.
        if (this.tickMark != null)
            this.tickMark.setCallback(null);

        this.tickMark = tickMark;

        if (tickMark != null)
        {
            // Lets the drawable's changes trigger redraws of the seek bar.
            tickMark.setCallback(seekBar);
            TintHelper.setLayoutDirection(tickMark, ViewUtils.getLayoutDirection(seekBar));
            if (tickMark.isStateful())
                tickMark.setState(seekBar.getDrawableState());
            applyTickTint();
        }

        seekBar.invalidate();
    }

    private void applyTickTint()
    {
        if (tickMark != null && (hasTickTint || hasTickTintMode))
        {
            // Mutates before wrapping, so the tint stays on this drawable and does not reach
            // others sharing its constant state.
            tickMark = TintHelper.wrapDrawable(tickMark.mutate());

            if (hasTickTint)
                TintHelper.setTintList(tickMark, tickTint);
            if (hasTickTintMode)
                TintHelper.setTintMode(tickMark, tickTintMode);

            // Tint lists are state-based, so the current state is reapplied after tinting.
            if (tickMark.isStateful())
                tickMark.setState(seekBar.getDrawableState());
        }
    }

    void jumpTickMarkToState()
    {
        if (tickMark != null)
            tickMark.jumpToCurrentState();
    }

    void updateTickMarkState()
    {
        // Redraws only when setState reports that the drawable's appearance changed.
        if (tickMark != null && tickMark.isStateful())
            if (tickMark.setState(seekBar.getDrawableState()))
                seekBar.invalidateDrawable(tickMark);
    }

    void drawTicks(final Canvas canvas)
    {
        if (tickMark != null)
        {
            final int max = seekBar.getMax();
            // With max of 0 or 1, no ticks are drawn.
            if (max > 1)
            {
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size, meaning none, gives a 2-pixel box; a width of 10
                // gives bounds from -5 to 5.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);

                // For example, width 300, padding 10 on each side and max 4 give 70-pixel spacing,
                // with ticks at 0, 70, 140, 210 and 280 from the left padding.
                final float spacing = (float)(seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / max;
                // The translations from the loop are undone by restoring this save count.
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // The loop runs max + 1 times, so a tick is drawn at both ends of the track.
                for (int i = 0; i <= max; i++)
                {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
