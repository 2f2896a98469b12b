/*
 * One tint is read during construction and applied to whichever compound drawables exist at that
 * moment; drawables set later are not tinted.
 */
package com.peltador.crossword.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import unnamed.TintAttrIds;

/**
 * TextView that tints its compound drawables with the color from its styled attributes.
 */
public final class TintableTextView extends AppCompatTextView {
    public TintableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TintableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray values = context.obtainStyledAttributes(attrs, TintAttrIds.TEXT_VIEW_ATTRS,
                defStyleAttr, 0);
        // Without the tint attribute nothing is tinted, so the 0 default passed to getColor never
        // takes effect.
        if (values.hasValue(TintAttrIds.TEXT_VIEW_TINT)) {
            int tint = values.getColor(TintAttrIds.TEXT_VIEW_TINT, 0);
            for (Drawable drawable : getCompoundDrawablesRelative()) {
                // Start, top, end or bottom slots that have no drawable are null and are skipped.
                if (drawable == null) {
                    continue;
                }
                // Wrapping and mutating first keeps the tint local to this view instead of
                // changing drawable state shared with other views.
                DrawableCompat.setTint(
                        DrawableCompat.wrap(drawable).mutate(),
                        tint
                );
            }
        }
        // Hands the TypedArray back for reuse, so it must not be read after this.
        values.recycle();
    }
}
