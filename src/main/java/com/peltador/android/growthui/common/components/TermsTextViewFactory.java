/*
 * Builds a TextView that renders an HTML terms string as styled text with tappable links, using a
 * fixed font, size and line spacing. It is a Kotlin one-argument function that takes a Context,
 * and each call creates a new view from the text, color and focus flag fixed at construction.
 */
package com.peltador.android.growthui.common.components;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;

public final class TermsTextViewFactory implements Function1 {
    public final long color;
    public final boolean useFocusHelper;
    public final String text;

    public TermsTextViewFactory(String text, long color, boolean useFocusHelper) {
        this.text = text;
        this.color = color;
        this.useFocusHelper = useFocusHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        // A null Context throws NullPointerException here, before any view is created.
        context.getClass();
        TextView textView = new TextView(context);
        textView.setText(Html.fromHtml(this.text, 63));
        textView.setLineSpacing(0.0f, 1.5f);
        textView.setTextSize(12.0f);
        // Without this movement method the links would render but would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTypeface(ResourcesCompat.getFont(context, com.peltador.crossword.R.font.font_nyt_franklin_medium));
        long textColor = this.color;
        textView.setLinkTextColor(ColorKt.j(textColor));
        // Links and body text get the same color, so links stand out only by their HTML styling.
        textView.setTextColor(ColorKt.j(textColor));
        // useFocusHelper chooses between a new TermsLinkFocusHelper bound to this view and the
        // single shared TermsLinkAccessibility instance.
        ViewCompat.y(textView, this.useFocusHelper ? new TermsLinkFocusHelper(textView) : TermsLinkAccessibility.instance);
        return textView;
    }
}
