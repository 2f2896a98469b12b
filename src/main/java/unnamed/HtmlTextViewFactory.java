/*
 * Builds a TextView from a Context, for hosting an Android View inside Compose or similar code.
 * The view renders the stored summary as HTML with clickable links. The stored size and color are
 * applied, and the color is used for both body text and links. The font is the franklin font
 * family resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextViewFactory implements Function1 {
    /**
     * HTML source that is rendered on each invoke.
     */
    public final String summary;
    public final float fontSize;
    public final int tintColor;

    /**
     * The parameter order (size, color, text) differs from the field order.
     */
    public HtmlTextViewFactory(float fontSize, int tintColor, String summary) {
        this.summary = summary;
        this.fontSize = fontSize;
        this.tintColor = tintColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null Context fails here, before any view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        TextView textView = new TextView(context);
        // FROM_HTML_MODE_COMPACT combines all Html.FROM_HTML_SEPARATOR_LINE_BREAK_* flags, so each
        // block element ends with a single line break.
        textView.setText(Html.fromHtml(this.summary, Html.FROM_HTML_MODE_COMPACT));
        // Adds no fixed extra space and multiplies line height by 1.5, so a 20px line becomes
        // 30px.
        textView.setLineSpacing(0.0f, 1.5f);
        // setTextSize(float) takes the value in scaled pixels (sp).
        textView.setTextSize(this.fontSize);
        // LinkMovementMethod is what makes the links produced by Html.fromHtml respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int tintColor = this.tintColor;
        textView.setLinkTextColor(ColorStateList.valueOf(tintColor));
        textView.setTypeface(ResourcesCompat.getFont(context, com.peltador.android.growthui.R.font.font_family_franklin));
        // Body text gets the same color as the links.
        textView.setTextColor(ColorStateList.valueOf(tintColor));
        return textView;
    }
}
