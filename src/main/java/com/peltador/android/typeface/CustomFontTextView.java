/*
 * Text view that can hold a fixed line height and, on request, turn email addresses and phone
 * numbers in its text into links. Both settings come from XML attributes read once in the
 * constructor, and the line height can be changed later through setLineHeight. The height is kept
 * by adding line spacing equal to the target minus the font's ascent-to-descent height.
 */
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
        lineHeight = -3;
        // Used as the read default, so a missing lineHeight attribute leaves the sentinel in
        // place.
        int styledLineHeight = -3;
        // Paint.SUBPIXEL_TEXT_FLAG is OR-ed in so the flags already set stay on.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomFontTextView);
        if (typedArray != null) {
            int indexCount = typedArray.getIndexCount();
            // Only attributes present on this view are visited, so unset ones keep their defaults:
            // no line height and autoLink false.
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.CustomFontTextView_lineHeight) {
                    styledLineHeight = typedArray.getDimensionPixelSize(index, styledLineHeight);
                } else if (index == R.styleable.CustomFontTextView_linkify) {
                    this.autoLink = typedArray.getBoolean(index, false);
                }
            }
            // The array must not be read after recycle, which is why the needed values are copied
            // out inside the loop.
            typedArray.recycle();
        }
        this.lineHeight = styledLineHeight;
        applyLineSpacing();
    }

    public final void applyLineSpacing() {
        int targetHeight = this.lineHeight;
        // The constructor stores the attribute as read, while setLineHeight maps any non-positive
        // value to -3.
        if (targetHeight <= -3) {
            return;
        }
        // Example: target 60 px, ascent -40, descent 10 gives a font height of 50 and 10 px extra;
        // a target below 50 gives negative spacing. Metrics are read at call time, and in this
        // class the method runs only from the constructor and setLineHeight.
        setLineSpacing(targetHeight - (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent), 1.0f);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // The enabled state always ends true, even if the view was disabled before it was
            // attached; an exception from either call is swallowed.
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
    public final void onSelectionChanged(int selStart, int selEnd) {
        // When either end is -1, spannable text gets its selection reset to 0,0 and the superclass
        // is not notified; other text is left alone.
        if (selStart == -1 || selEnd == -1) {
            CharSequence text = getText();
            if (text instanceof Spannable) {
                Selection.setSelection((Spannable) text, 0, 0);
                return;
            }
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void setLineHeight(int lineHeight) {
        // Zero or negative input clears the target. super is not called, so TextView's own
        // line-height handling is replaced here.
        if (lineHeight <= 0) {
            lineHeight = -3;
        }
        this.lineHeight = lineHeight;
        applyLineSpacing();
    }

    public void setOnDrawCompletedListener(OnDrawCompletedListener onDrawCompletedListener) {
    }

    @Override // android.widget.TextView
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        // While the superclass constructor runs, this field is still false, so text set during
        // construction is not linkified.
        if (this.autoLink) {
            // Links are added again after every setText while autoLink is true.
            Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        }
    }
}
