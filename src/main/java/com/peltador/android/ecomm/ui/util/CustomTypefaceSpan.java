/*
 * Draws and measures text with a typeface loaded from the app's assets by file name, sharing
 * loaded fonts through TypefaceCache. The Context is held weakly so the span does not keep it
 * alive; if it is gone and the font is not cached, the paint is left unchanged.
 */
package com.peltador.android.ecomm.ui.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;

import java.lang.ref.WeakReference;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final WeakReference<Context> mContextRef;
    private final String mTypeface;

    public CustomTypefaceSpan(Context context, String typefaceName) {
        // "serif" only satisfies the base constructor; both update methods replace it.
        super("serif");
        mContextRef = new WeakReference<>(context);
        mTypeface = typefaceName;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint);
    }

    private void applyCustomTypeFace(Paint paint) {
        Typeface t = TypefaceCache.get(mTypeface);
        if (t == null) {
            try {
                Context context = mContextRef.get();
                if (context == null) return;
                t = Typeface.createFromAsset(context.getAssets(), mTypeface);
            } catch (Exception e) {
                // Don't crash if we can't find the typeface
                Log.e(CustomTypefaceSpan.class.getSimpleName(),
                        String.format("Error loading font: %s. Reverting to system default.",
                                mTypeface), e);
                return;
            }
            TypefaceCache.put(mTypeface, t);
        }

        Typeface old = paint.getTypeface();
        // Sets the typeface only when it differs from the paint's current one.
        if (old == null || !old.equals(t)) {
            paint.setTypeface(t);
        }
    }
}
