/*
 * Replays a call to MenuKt.a with a captured transition state, state, scroll state, modifier and
 * content, in one of two forms chosen by kind.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuContentLambda implements Function2 {
    /**
     * 0 when built without changedFlags and 1 when built with it; invoke picks the branch from
     * this value alone.
     */
    public final int kind;
    public final MutableTransitionState transitionState;
    public final MutableState state;
    public final ScrollState scrollState;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public MenuContentLambda(MutableTransitionState transitionState, MutableState state, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl content, int changedFlags) {
        this.kind = 1;
        this.transitionState = transitionState;
        this.state = state;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.content = content;
    }

    public MenuContentLambda(MutableTransitionState transitionState, MutableState state, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl content) {
        this.kind = 0;
        this.transitionState = transitionState;
        this.state = state;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                PopupProperties defaultProperties = AndroidMenu_androidKt.a;
                GapComposer gapComposer = (GapComposer) composer;
                // Both arguments come from changed: for changed 2 they are 0 and false, for
                // changed 3 they are 1 and true. When S returns false, V is called and MenuKt.a is
                // not reached.
                if (!gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    gapComposer.V();
                    return Unit.INSTANCE;
                }
                // This branch passes the literal 48 straight through, with no updateChangedFlags
                // step.
                MenuKt.a(this.transitionState, this.state, this.scrollState, this.modifier, this.content, gapComposer, 48);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Sends the same five fields as the kind 0 branch, but runs the constant 49
                // through updateChangedFlags and makes no S check first.
                MenuKt.a(this.transitionState, this.state, this.scrollState, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
