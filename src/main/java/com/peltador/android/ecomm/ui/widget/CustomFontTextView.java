/*
 * A TextView that takes a font asset name, a line height and baseline distances from the top or
 * bottom, from XML or from setters. The font comes through TypefaceCache. The line height becomes
 * extra line spacing. Each baseline distance becomes top or bottom padding plus matching vertical
 * gravity, computed from the paint's font metrics. -3 marks a value as unset; -2 and -1 are what
 * getLayoutDimension gives for wrap_content and match_parent.
 */
package com.peltador.android.ecomm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.ui.util.TypefaceCache;

public class CustomFontTextView extends TextView {
    /**
     * Each update method applies any value above -3.
     */
    private int lineHeightValue = -3;
    private int baselineFromTopValue = -3;
    private int baselineFromBottomValue = -3;

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    @SuppressWarnings({"PMD.NPathComplexity", "PMD.CyclomaticComplexity"})
    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        String fontName = null;
        int lineHeight = -3;
        // Baselines default to -1, not -3, so both baseline updates run even without the
        // attributes. The top update runs last, so its TOP gravity replaces the BOTTOM gravity set
        // just before it.
        int baseLineFromTop = -1;
        int baseLineFromBottom = -1;

        // The index loop visits only attributes actually set, so absent ones keep the defaults
        // above.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        if (a != null) {
            final int N = a.getIndexCount();
            for (int i = 0; i < N; ++i) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.CustomFontTextView_font) {
                    fontName = a.getString(attr);
                } else if (attr == R.styleable.CustomFontTextView_lineHeight) {
                    lineHeight = a.getDimensionPixelSize(attr, lineHeight);
                } else if (attr == R.styleable.CustomFontTextView_baselineFromBottom) {
                    baseLineFromBottom = a.getLayoutDimension(attr, baseLineFromBottom);
                } else if (attr == R.styleable.CustomFontTextView_baselineFromTop) {
                    baseLineFromTop = a.getLayoutDimension(attr, baseLineFromTop);
                }
            }
            a.recycle();
        }

        // The font is applied first because every update measures the paint's current font
        // metrics.
        setTypeface(fontName);

        this.lineHeightValue = lineHeight;
        this.baselineFromTopValue = baseLineFromTop;
        this.baselineFromBottomValue = baseLineFromBottom;

        updateLineHeight();
        updateBaseLineFromBottom();
        updateBaseLineFromTop();
    }

    /**
     * Pass a full Typeface name used to create the Typeface.
     *
     * @param typefaceName The asset file name or path.
     */
    public void setTypeface(String typefaceName) {
        // Skip in edit mode
        if (isInEditMode())
            return;

        // Bail if there is no name
        if (typefaceName == null)
            return;

        // Getting context
        Context context = getContext();

        // Check if this font exists. If not, load it.
        Typeface font = TypefaceCache.get(typefaceName);
        // A font that fails to load leaves the current typeface and is not cached, so the next
        // call retries.
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), typefaceName);
            } catch (Exception e) {
                // Don't crash if we can't find the typeface
                Log.e(CustomFontTextView.class.getSimpleName(),
                        String.format("Error loading font: %s. Reverting to system default.",
                                typefaceName),
                        e);
                return;
            }
            TypefaceCache.put(typefaceName, font);
        }

        setTypeface(font);
    }

    /**
     * A non-positive value marks the line height unset, so updateLineHeight then changes nothing.
     * The bottom baseline is recomputed because before Lollipop its padding depends on
     * getLineHeight.
     */
    @Override
    public void setLineHeight(int lineHeight) {
        if (lineHeight > 0) {
            this.lineHeightValue = lineHeight;
        } else {
            this.lineHeightValue = -3;
        }
        updateLineHeight();
        updateBaseLineFromBottom();
    }

    /**
     * With a 60 px target and a 47 px font line spacing, 13 px of extra spacing is added per line,
     * and the multiplier stays at 1.
     */
    private void updateLineHeight() {
        if (lineHeightValue > -3) {
            // Compute height of font
            float lineSize = getPaint().getFontMetricsInt(null);
            // Compute extra space needed per line for ascent plus descent
            float extra = lineHeightValue - lineSize;
            // Set extra space
            setLineSpacing(extra, 1.0f);
        }
    }

    public void setBaselineFromTop(int baselineStartValue) {
        this.baselineFromTopValue = baselineStartValue;
        updateBaseLineFromTop();
    }

    private void updateBaseLineFromTop() {
        if (baselineFromTopValue > -3) {
            Paint.FontMetricsInt fontMetricsInstance = getPaint().getFontMetricsInt();
            float padding = 0;
            // -2 gives no top padding, -1 gives minus the leading, and other values are pixel
            // distances. With a target of 40, an ascent of -30 and a leading of 2, the padding is
            // 8, so padding plus |ascent| plus leading is 40.
            switch (baselineFromTopValue) {
                case -2:
                    padding = 0f;
                    break;
                case -1:
                    padding = -fontMetricsInstance.leading;
                    break;
                default:
                    padding = baselineFromTopValue - (Math.abs(fontMetricsInstance.ascent) + fontMetricsInstance.leading);
            }
            int currentPaddingLeft = getPaddingLeft();
            int currentPaddingRight = getPaddingRight();
            int currentPaddingBottom = getPaddingBottom();

            setGravity(getModifiedVerticalGravity(Gravity.TOP));
            setPadding(currentPaddingLeft, (int) padding, currentPaddingRight, currentPaddingBottom);
        }
    }

    public void setBaselineFromBottom(int baselineStartValue) {
        this.baselineFromBottomValue = baselineStartValue;
        updateBaseLineFromBottom();
    }

    private void updateBaseLineFromBottom() {
        if (baselineFromBottomValue > -3) {
            Paint.FontMetricsInt fontMetricsInstance = getPaint().getFontMetricsInt();
            float padding = 0.0f;
            // -2 gives no bottom padding. -1 gives none on Lollipop and later, and before that the
            // font line spacing minus getLineHeight. Other values are pixel distances: from
            // Lollipop on, a target of 20 with a descent of 8 gives 12.
            switch (baselineFromBottomValue) {
                case -2:
                    padding = 0;
                    break;
                case -1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        padding = 0;
                        break;
                    }
                    padding = (getPaint().getFontMetricsInt(null) - getLineHeight());
                    break;
                default:
                    float modifiedDescent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        modifiedDescent = fontMetricsInstance.descent;
                    } else {
                        modifiedDescent = getLineHeight() - (Math.abs(fontMetricsInstance.ascent) + fontMetricsInstance.leading);
                    }
                    padding = baselineFromBottomValue - modifiedDescent;
            }
            int currentPaddingLeft = getPaddingLeft();
            int currentPaddingRight = getPaddingRight();
            int currentPaddingTop = getPaddingTop();
            setGravity(getModifiedVerticalGravity(Gravity.BOTTOM));
            setPadding(currentPaddingLeft, currentPaddingTop, currentPaddingRight, (int) padding);
        }
    }

    /**
     * Keeps the horizontal bits and replaces the vertical ones, so
     * CENTER_HORIZONTAL|CENTER_VERTICAL with BOTTOM gives CENTER_HORIZONTAL|BOTTOM.
     */
    private int getModifiedVerticalGravity(int verticalGravity) {
        int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontalGravity|verticalGravity;
    }
}
