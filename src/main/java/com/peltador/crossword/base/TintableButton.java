/*
 * The tint is applied only in the constructor, so compound drawables set later keep their own
 * colors.
 */
package com.peltador.crossword.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.drawable.DrawableCompat;

import unnamed.TintAttrIds;

/**
 * Button that tints its compound drawables with the color from its styled attributes.
 */
public final class TintableButton extends AppCompatButton {
    public TintableButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TintableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray values = context.obtainStyledAttributes(attrs, TintAttrIds.BUTTON_ATTRS,
                defStyle, 0);
        // The drawables are left untouched unless the tint attribute is set, so the 0 fallback
        // color is never applied.
        if (values.hasValue(TintAttrIds.BUTTON_TINT)) {
            int tint = values.getColor(TintAttrIds.BUTTON_TINT, 0);
            for (Drawable drawable : getCompoundDrawablesRelative()) {
                // The relative array holds start, top, end and bottom slots, and empty slots are
                // null.
                if (drawable == null) {
                    continue;
                }
                // mutate gives this drawable its own state, so the tint does not spread to other
                // views that share the same drawable resource.
                DrawableCompat.setTint(
                        DrawableCompat.wrap(drawable).mutate(),
                        tint
                );
            }
        }
        // Returns the attribute array for reuse once the tint is read, so it must not be used
        // afterwards.
        values.recycle();
    }
}
