/*
 * Applies a text appearance style to a range of a SpannableStringBuilder. When that style also
 * names a font through its font attribute, it covers the same range with a CustomTypefaceSpan.
 */
package com.peltador.android.ecomm.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.peltador.android.ecomm.R;

public class FormatterHelper {
    protected Context context;

    public FormatterHelper(Context context) {
        this.context = context;
    }

    /**
     * Both spans are exclusive at each end, so text later inserted at start or end does not take
     * the style.
     */
    public void formatBuilderApplyStyle(SpannableStringBuilder bldr, int style, int start, int end) {
        bldr.setSpan(new TextAppearanceSpan(context, style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int[] attributes = new int[]{R.attr.font};
        TypedArray styledAttributes = context.obtainStyledAttributes(style, attributes);
        String font = styledAttributes.getString(0);
        styledAttributes.recycle(); //recycle immediately as we don't need this anymore.
        if (!TextUtils.isEmpty(font)) {
            bldr.setSpan(new CustomTypefaceSpan(context, font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
