/*
 * Replays either AndroidMenu_androidKt.a or LinkableTextKt.LinkableText with captured arguments,
 * selected by kind, and keeps the caller's changedFlags and defaultFlags so each invocation reuses
 * them.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupProperties;

import com.peltador.android.composeui.text.LinkableTextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuOrLinkableTextLambda implements Function2 {
    /**
     * 0 for the constructor taking onDismiss, 1 for the one taking text; any other value would
     * reach the LinkableText branch.
     */
    public final int kind;
    /**
     * The generic fields change type with kind: primary is a Function0 or a String, secondary a
     * ScrollState or a List, handler PopupProperties or a Function2, payload a
     * ComposableLambdaImpl or a TextStyle.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object handler;
    public final Modifier modifier;
    public final Object payload;
    /**
     * Holds offset for kind 0 and color for kind 1; both are raw longs forwarded as they are.
     */
    public final long packedValue;
    public final int changedFlags;
    public final int defaultFlags;

    public MenuOrLinkableTextLambda(boolean flag, Function0 onDismiss, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.flag = flag;
        this.primary = onDismiss;
        this.modifier = modifier;
        this.packedValue = offset;
        this.secondary = scrollState;
        this.handler = properties;
        this.payload = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public MenuOrLinkableTextLambda(String text, List links, boolean flag, Function2 onLinkClick, Modifier modifier, TextStyle style, long color, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.primary = text;
        this.secondary = links;
        this.flag = flag;
        this.handler = onLinkClick;
        this.modifier = modifier;
        this.payload = style;
        this.packedValue = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // ORing with 1 sets the lowest bit whatever the stored value: changedFlags 6
                // becomes 7 and 7 stays 7; defaultFlags is passed on untouched.
                AndroidMenu_androidKt.a(this.flag, (Function0) this.primary, this.modifier, this.packedValue, (ScrollState) this.secondary, (PopupProperties) this.handler, (ComposableLambdaImpl) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                boolean flag = this.flag;
                // Same flag handling as the kind 0 branch; only the target composable and the
                // casts differ.
                LinkableTextKt.LinkableText((String) this.primary, (List) this.secondary, flag, (Function2) this.handler, this.modifier, (TextStyle) this.payload, this.packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
