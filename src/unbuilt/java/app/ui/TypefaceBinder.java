/*
 * Keeps a TextPaint in step with a TypefaceStyle and tells a weakly held Callback when font or
 * paint change. apply sets the style and either loads the font through callback or applies a
 * fallback when a cached family is found. It then copies the callback's drawable state into the
 * paint and marks it dirty. The anonymous TypefaceCallback marks dirty and notifies again when a
 * load resolves late or fails. Because the target is held weakly, every notification first checks
 * it for null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TypefaceBinder {
  public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

  public boolean dirty = true;

  public float textSize;

  public TypefaceStyle style;

  WeakReference<Callback> targetRef = new WeakReference<>(null);

  public TypefaceBinder(Callback callback) {
    targetRef = new WeakReference<>(callback);
  }

  public final void apply(TypefaceStyle style, Context context) {
    // Passing the same style object again does nothing. Passing null stores null and only notifies
    // the callback, leaving the paint unchanged.
    if (this.style != style) {
      this.style = style;
      if (style != null) {
        final TextPaint textPaint = this.textPaint;
        final TypefaceCallback callback = this.callback;
        int fontResId = style.fontResId;
        Typeface typeface = null;
        // A fontResId of 0 skips the cache lookup, so the font is loaded through the style.
        if (fontResId != 0) {
          typeface = CachedFonts.findFontFamily(context,
              fontResId);
        }
        // Without a cached font the style loads it and reports back through the callback
        if (typeface == null) {
          style.loadFont(context, textPaint, callback);
        } else {
          style.loadFallbackFont(context, textPaint, style.getFallbackFont(context));
        }
        Callback cb = targetRef.get();
        if (cb != null) {
          textPaint.drawableState = cb.getState();
        }
        style.updatePaint(context, textPaint, callback);
        dirty = true;
      }
      Callback cb = targetRef.get();
      if (cb != null) {
        cb.onFontUpdated();
        cb.onStateChange(cb.getState());
      }
    }
  }

  public final TypefaceCallback callback = new TypefaceCallback() {

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolved) {
      // A result that is already resolved sends no notice; only an unresolved one marks the paint
      // dirty and tells the target.
      if (!fontResolved) {
        dirty = true;
        Callback cb = targetRef.get();
        if (cb != null) {
          cb.onFontUpdated();
        }
      }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
      dirty = true;
      Callback cb = targetRef.get();
      if (cb != null) {
        cb.onFontUpdated();
      }
    }
  };

  public interface Callback {
    void onFontUpdated();

    int[] getState();

    boolean onStateChange(int[] state);
  }
}
