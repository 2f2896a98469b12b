package com.peltador.android.typeface;

import com.peltador.crossword.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Selection;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

@Deprecated
public class CustomFontTextView extends AppCompatTextView {
    public boolean autoLink;
    // Target line height in pixels; -3 means none is set.
    public int lineHeight;

    public interface OnDrawCompletedListener {
    }

    public CustomFontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Set before the attributes are read so that applyLineSpacing, if a superclass calls it
        // during construction, sees "none" rather than 0.
        lineHeight = -3;
        int i = -3;
        // Paint.SUBPIXEL_TEXT_FLAG is OR-ed in so the flags already set stay on.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomFontTextView);
        if (typedArrayObtainStyledAttributes != null) {
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i2 = 0; i2 < indexCount; i2++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i2);
                if (index == R.styleable.CustomFontTextView_lineHeight) {
                    i = typedArrayObtainStyledAttributes.getDimensionPixelSize(index, i);
                } else if (index == R.styleable.CustomFontTextView_linkify) {
                    this.autoLink = typedArrayObtainStyledAttributes.getBoolean(index, false);
                }
            }
            // A TypedArray must be recycled after use. Reading from it after this call is not
            // allowed.
            typedArrayObtainStyledAttributes.recycle();
        }
        this.lineHeight = i;
        applyLineSpacing();
    }

    public final void applyLineSpacing() {
        int i = this.lineHeight;
        if (i <= -3) {
            return;
        }
        // The extra spacing is the target height minus the font height. Ascent is negative, so
        // with ascent -40, descent 10 and a target of 60, the extra spacing is 60 - 50 = 10.
        setLineSpacing(i - (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent), 1.0f);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Toggles the enabled state on each attach and swallows any exception, so attaching never
        // fails because of it.
        try {
            super.setEnabled(false);
            super.setEnabled(true);
        } catch (Exception unused) {
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override // android.widget.TextView
    public final void onSelectionChanged(int i, int i2) {
        // -1 means no selection. The selection is collapsed to 0 for Spannable text instead of
        // being passed to the superclass.
        if (i == -1 || i2 == -1) {
            CharSequence text = getText();
            if (text instanceof Spannable) {
                Selection.setSelection((Spannable) text, 0, 0);
                return;
            }
            return;
        }
        super.onSelectionChanged(i, i2);
    }

    @Override
    public void setLineHeight(int i) {
        // Zero or negative values clear the custom height, and the line spacing is left as it is.
        if (i <= 0) {
            i = -3;
        }
        this.lineHeight = i;
        applyLineSpacing();
    }

    public void setOnDrawCompletedListener(OnDrawCompletedListener onDrawCompletedListener) {
    }

    @Override // android.widget.TextView
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        if (this.autoLink) {
            // Links are added again after every setText while autoLink is true.
            Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        }
    }
}
