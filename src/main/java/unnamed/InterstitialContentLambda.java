/*
 * Forwards a fixed set of interstitial label settings to InterstitialComponentsKt.Label when
 * invoked as a composable body with a Composer and an integer. The constructor stores the scope,
 * modifier, padding, three colors, font weight and family, text style, line limit and line height.
 * invoke passes them on unchanged in that same order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt;
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterstitialContentLambda implements Function2 {
    public final InterstitialComposeScopeInstance interstitialScope;
    public final Modifier modifier;
    public final PaddingValues padding;
    public final long titleColor;
    public final long bodyColor;
    public final long buttonColor;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final TextStyle textStyle;
    public final int maxLines;
    public final long lineHeight;

    public InterstitialContentLambda(InterstitialComposeScopeInstance interstitialScope, Modifier modifier, PaddingValues padding, long titleColor, long bodyColor, long buttonColor, FontWeight fontWeight, FontFamily fontFamily, TextStyle textStyle, int maxLines, long lineHeight, int flags) {
        this.interstitialScope = interstitialScope;
        this.modifier = modifier;
        this.padding = padding;
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
        this.buttonColor = buttonColor;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags given to Label come from RecomposeScopeImplKt.a(1), not from the incoming
        // integer, which is only cast. A non-Integer second argument therefore throws
        // ClassCastException, and each call forwards the same flag value.
        int changedFlags = RecomposeScopeImplKt.a(1);
        InterstitialComponentsKt.Label(this.interstitialScope, this.modifier, padding, titleColor, bodyColor, buttonColor, fontWeight, fontFamily, textStyle, maxLines, lineHeight, composer, changedFlags);
        return Unit.a;
    }
}
