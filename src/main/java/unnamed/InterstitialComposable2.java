/*
 * Re-invokes the interstitial skip button composable with twenty-one captured values: eighteen
 * button inputs and three flag words. invoke checks its Integer argument only for null and never
 * reads its value. It then calls SkipButton with every stored field in constructor order, followed
 * by the composer and the three flag words. The first two flag words pass through
 * updateChangedFlags before the call, and the third is forwarded unchanged.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt;
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InterstitialComposable2 implements Function2 {
    public final InterstitialComposeScope composeScope;
    public final Modifier modifier;
    public final String text;
    /**
     * textColor, backgroundColor, borderColor and contentColor are all long. Passing them in the
     * wrong order still compiles, so keep the constructor and the SkipButton call aligned.
     */
    public final long textColor;
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int maxLines;
    public final TextStyle textStyle;
    public final long backgroundColor;
    public final long borderColor;
    public final long contentColor;
    public final Shape shape;
    public final PaddingValues contentPadding;
    /**
     * enabled and visible are both boolean and sit next to each other in both the constructor and
     * the call, where an accidental swap would go unnoticed by the compiler.
     */
    public final boolean enabled;
    public final boolean visible;
    public final EnterTransition enterTransition;
    public final Function3 content;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Third flag word, passed straight to SkipButton with no OR and no updateChangedFlags.
     */
    public final int extraFlags;

    public InterstitialComposable2(InterstitialComposeScope composeScope, Modifier modifier, String text, long textColor, FontFamily fontFamily, FontWeight fontWeight, int maxLines, TextStyle textStyle, long backgroundColor, long borderColor, long contentColor, Shape shape, PaddingValues contentPadding, boolean enabled, boolean visible, EnterTransition enterTransition, Function3 content, Function0 onDismiss, int changedFlags, int defaultFlags, int extraFlags) {
        this.composeScope = composeScope;
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.visible = visible;
        this.enterTransition = enterTransition;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The value 1 is ORed in for the changed word only; a stored 4 becomes 5 before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The default-parameter word is also run through updateChangedFlags, but without the extra
        // low bit.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The composer goes after the eighteen inputs and before the three flag words; that
        // position matches SkipButton's parameter order.
        InterstitialComponentsKt.SkipButton(this.composeScope, this.modifier, this.text, this.textColor, this.fontFamily, this.fontWeight, this.maxLines, this.textStyle, this.backgroundColor, this.borderColor, this.contentColor, this.shape, this.contentPadding, this.enabled, this.visible, this.enterTransition, this.content, this.onDismiss, composer, changed, defaults, this.extraFlags);
        return Unit.INSTANCE;
    }
}
