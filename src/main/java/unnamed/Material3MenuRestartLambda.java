/*
 * Keeps the arguments of a MenuKt.a call and, when invoked with a Composer, calls it again with
 * the same menu state, shape, colour, elevation, border and content. Unlike calls that take their
 * flags from a field, the changed flags here come from the fixed value 385 passed through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Material3MenuRestartLambda implements Function2 {
    public final Modifier modifier;
    public final MutableTransitionState transitionState;
    public final MutableState expandedState;
    public final ScrollState scrollState;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final ComposableLambdaImpl content;

    /**
     * The modifier, states and content are held by reference, so later changes made through
     * transitionState or expandedState are what the next invoke sees.
     */
    public Material3MenuRestartLambda(Modifier modifier, MutableTransitionState transitionState, MutableState expandedState, ScrollState scrollState, Shape shape, long j, float f, BorderStroke borderStroke, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.color = j;
        this.elevation = f;
        this.border = borderStroke;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        MenuKt.a(this.modifier, this.transitionState, this.expandedState, this.scrollState, this.shape, this.color, this.elevation, this.border, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
