/*
 * Holds every argument of a promotion-block composable so the call can be replayed later through a
 * two-argument function. The constructor copies the arguments into final fields. Each invoke casts
 * its first argument to Composer and forwards all stored values, unchanged and in their original
 * order, to CongratsPromotionBlockKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsPromotionBlockLambda implements Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ long accentColor;
    public final /* synthetic */ long borderColor;
    public final /* synthetic */ PaddingValues padding;
    public final /* synthetic */ float cornerRadius;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ long highlightColor;
    public final /* synthetic */ long shadowColor;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ int kind;
    public final /* synthetic */ String title;
    public final /* synthetic */ AnnotatedString text;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int extraFlags;

    /**
     * The order of the arguments matters: the same order is used when invoke forwards them, so a
     * parameter added here must also be added in the same position in that call.
     */
    public CongratsPromotionBlockLambda(final int kind, final String title, final AnnotatedString text, final Modifier modifier, final long contentColor, final long accentColor, final long borderColor, final PaddingValues padding, final float cornerRadius, final boolean expanded, final long highlightColor, final long shadowColor, final Function0 onClick, final int changedFlags, int changedFlags2, final int extraFlags) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.expanded = expanded;
        this.highlightColor = highlightColor;
        this.shadowColor = shadowColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags2;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The stored flag fields are not passed directly. changedFlags goes through
        // RecomposeScopeImplKt.a, and the constant 1 goes through the same call. extraFlags is
        // forwarded as it is. The title, text, colours and callback are forwarded exactly as
        // stored.
        CongratsPromotionBlockKt.a(this.kind, this.title, this.text, this.modifier, this.contentColor, this.accentColor, this.borderColor, this.padding, this.cornerRadius, this.expanded, this.highlightColor, this.shadowColor, this.onClick, composer, RecomposeScopeImplKt.a(1), RecomposeScopeImplKt.a(this.changedFlags), this.extraFlags);
        return Unit.a;
    }
}
