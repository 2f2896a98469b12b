/*
 * A TextView that applies a named typeface from a cache, can force a line height, and can place
 * the first baseline or the last descent a set pixel distance from the view's top or bottom by
 * rewriting that padding and the vertical gravity. Values come from XML attributes read in the
 * constructor or from the public setters; each setter stores a field and reruns the matching
 * update method, which reads the current paint's font metrics. It also reports each finished draw
 * to an optional listener, collapses an empty selection to the start, and can linkify email
 * addresses and phone numbers on every setText.
 */
package com.peltador.crossword.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.peltador.crossword.R;
import com.peltador.crossword.util.TypefaceCache;

public class CustomFontTextView extends TextView {

  /**
   * Any stored value greater than KEEP_ORIGINAL_BASELINE triggers an adjustment; -2 and -1 select
   * the special cases, and any other value is a pixel distance.
   */
  private static final int KEEP_ORIGINAL_BASELINE = -3;
  private static final int DISABLE_BASELINE = -2;
  private static final int USE_DEFAULT_BASELINE = -1;

  /**
   * These start as KEEP_ORIGINAL_BASELINE, but the constructor overwrites all three.
   */
  private int lineHeightValue = KEEP_ORIGINAL_BASELINE;
  private int baselineFromTopValue = KEEP_ORIGINAL_BASELINE;
  private int baselineFromBottomValue = KEEP_ORIGINAL_BASELINE;

  private OnDrawCompletedListener onDrawCompletedListener;

  protected boolean linkify;

  public interface OnDrawCompletedListener {
    void onDrawCompleted();
  }

  public CustomFontTextView(Context context) {
    this(context, null);
  }

  public CustomFontTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 2131362107);
  }

  public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs);

    setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    String tfName = null;
    int lineHeight = KEEP_ORIGINAL_BASELINE;
    // With -1 as the default, the top and bottom baseline adjustments run even when no attribute
    // is given.
    int baseline_from_top = USE_DEFAULT_BASELINE;
    int baseline_from_bottom = USE_DEFAULT_BASELINE;

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
    if (typedArray != null) {
      final int attrCount = typedArray.getIndexCount();
      for (int i = 0; i < attrCount; i++) {
        int attr = typedArray.getIndex(i);
        // By the code below, index 5 supplies the typeface name, 6 the line height, 7 and 8 the
        // top and bottom baseline distances, and 9 the linkify flag; any other index is ignored.
        switch (attr) {
          case 5:
            tfName = typedArray.getString(attr);
            break;
          case 6:
            lineHeight =
                typedArray.getDimensionPixelSize(attr, lineHeight);
            break;
          case 7:
            // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2), which the
            // update methods read as USE_DEFAULT_BASELINE and DISABLE_BASELINE.
            baseline_from_top = typedArray.getLayoutDimension(attr, baseline_from_top);
            break;
          case 8:
            baseline_from_bottom = typedArray.getLayoutDimension(attr, baseline_from_bottom);
            break;
          case 9:
            linkify = typedArray.getBoolean(attr, false);
            break;
        }
      }
      // The TypedArray is recycled only after every value has been copied into locals, since it
      // must not be read afterwards.
      typedArray.recycle();
    }

    // The typeface is set first because each update below measures the paint's font metrics.
    setTypeface(tfName);
    lineHeightValue = lineHeight;
    baselineFromTopValue = baseline_from_top;
    baselineFromBottomValue = baseline_from_bottom;
    // Line height goes before the bottom baseline, because before Lollipop the bottom calculation
    // reads getLineHeight, which reflects the spacing set here.
    updateLineHeight();
    updateBaseLineFromBottom();
    updateBaseLineFromTop();
  }

  public final void setTypeface(final String name) {
    // Does nothing in the layout editor or for a null or empty name, and a name the cache can't
    // resolve leaves the current typeface as it is.
    if (isInEditMode() || Strings.isNullOrEmpty(name)) return;
    final Typeface tf = TypefaceCache.get(getContext(), name);
    if (tf != null) {
      setTypeface(tf);
    }
  }

  @Override public void setLineHeight(int height) {
    if (height > 0) {
      lineHeightValue = height;
    } else {
      lineHeightValue = KEEP_ORIGINAL_BASELINE;
    }
    updateLineHeight();
    updateBaseLineFromBottom();
  }

  /**
   * Returns the current value of line height, -3 if not set
   *
   * @return the current value of line height
   */
  public int getLineHeightValue() {
    return lineHeightValue;
  }

  private void updateLineHeight() {
    if (lineHeightValue > KEEP_ORIGINAL_BASELINE) {
      final float lineHeightInPixels =
          getPaint().getFontMetricsInt(null);
      // getFontMetricsInt(null) returns the font's recommended line spacing, so the difference
      // becomes added spacing; for example, a target of 60 with a font spacing of 48 gives an
      // extra 12.
      final float extra = lineHeightValue - lineHeightInPixels;
      setLineSpacing(extra, 1.0f);
    }
  }

  /**
   * Used to modify the baseline distance from the top of the screen under the textview
   *
   * @param baseline_start_value desired baseline distance from top of screen
   */
  public void setBaselineFromTop(int baseline_start_value) {
    baselineFromTopValue = baseline_start_value;
    updateBaseLineFromTop();
  }

  private void updateBaseLineFromTop() {
    if (baselineFromTopValue > KEEP_ORIGINAL_BASELINE) {
      final Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();
      final float contentPaddingHeight;
      switch (baselineFromTopValue) {
        case DISABLE_BASELINE:
          contentPaddingHeight = 0f;
          break;
        // will compensate for internal leading to make 'ascent' match the top of the screen
        case USE_DEFAULT_BASELINE:
          contentPaddingHeight = -metrics.leading;
          break;
        default:
          // Top padding is the target minus ascent and leading, so the first baseline lands at the
          // target; for example, a target of 40 with ascent -30 and leading 2 gives a padding of
          // 8.
          contentPaddingHeight =
              baselineFromTopValue - (Math.abs(metrics.ascent) + metrics.leading);
          break;
      }

      final int paddingLeft = getPaddingLeft();
      final int paddingRight = getPaddingRight();
      final int paddingBottom = getPaddingBottom();

      // Gravity is pinned to TOP so the padding, not centring, decides where the text sits.
      setGravity(getModifiedVerticalGravity(Gravity.TOP));
      setPadding(paddingLeft, (int) contentPaddingHeight, paddingRight, paddingBottom);
    }
  }

  /**
   * Used to modify the baseline distance from the bottom of the screen above the textview
   *
   * @param baseline_start_value desired baseline distance from bottom of screen
   */
  public void setBaselineFromBottom(int baseline_start_value) {
    baselineFromBottomValue = baseline_start_value;
    updateBaseLineFromBottom();
  }

  private void updateBaseLineFromBottom() {
    if (baselineFromBottomValue > KEEP_ORIGINAL_BASELINE) {
      final Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();
      final float contentPaddingHeight;
      switch (baselineFromBottomValue) {
        case DISABLE_BASELINE:
          contentPaddingHeight = 0f;
          break;
        case USE_DEFAULT_BASELINE:
          // will compensate for internal leading to make 'descent' match the bottom of the screen
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentPaddingHeight = 0f;
          } else {
            // Before Lollipop the padding offsets the gap between the font's own spacing and the
            // view's current line height.
            contentPaddingHeight = getPaint().getFontMetricsInt(null) - getLineHeight();
          }
          break;
        default:
          final float descent;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            descent = metrics.descent;
          } else {
            descent = getLineHeight() - (Math.abs(metrics.ascent) + metrics.leading);
          }
          // For example, a target of 20 with a descent of 8 on Lollipop or later gives a bottom
          // padding of 12.
          contentPaddingHeight = baselineFromBottomValue - descent;
          break;
      }

      final int paddingLeft = getPaddingLeft();
      final int paddingRight = getPaddingRight();
      final int paddingTop = getPaddingTop();

      setGravity(getModifiedVerticalGravity(Gravity.BOTTOM));
      setPadding(paddingLeft, paddingTop, paddingRight, (int) contentPaddingHeight);
    }
  }

  private int getModifiedVerticalGravity(int verticalGravity) {
    // Keeps the horizontal bits and replaces the vertical ones; for example, CENTER_HORIZONTAL
    // combined with CENTER_VERTICAL becomes CENTER_HORIZONTAL with TOP.
    return (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) | verticalGravity;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Fires after every draw, not just the first, for as long as a listener is set.
    if (onDrawCompletedListener != null) onDrawCompletedListener.onDrawCompleted();
  }

  /**
   * Sets a listener that is notified after each draw of this view.
   *
   * @param listener - the listener that you want get notified when it's drawn
   */
  public void setOnDrawCompletedListener(OnDrawCompletedListener listener) {
    this.onDrawCompletedListener = listener;
  }

  @Override protected void onSelectionChanged(int selStart, int selEnd) {
    // A -1 at either end means there is no selection, so a Spannable's selection is reset to 0,0
    // and the superclass is not told.
    if (selStart == -1 || selEnd == -1) {
      CharSequence text = getText();
      if (text instanceof Spannable) {
        Spannable spannable = (Spannable) text;
        Selection.setSelection(spannable, 0, 0);
      }
    } else {
      super.onSelectionChanged(selStart, selEnd);
    }
  }

  @Override public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);

    // Links are added after every text change, but only when the linkify attribute was true.
    if(linkify)
      Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
  }
}
