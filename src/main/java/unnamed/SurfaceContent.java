/*
 * Re-invokes SurfaceKt.b with every argument captured at construction: click callback, modifier,
 * enabled flag, shape, background and content colors, border, elevation, interaction source and
 * content lambda. invoke takes the Composer and ORs 1 into the stored changed value before passing
 * it through updateChangedFlags. The stored flags go through unchanged as the last argument.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final long backgroundColor;
    public final BorderStroke border;
    public final long contentColor;
    public final boolean enabled;
    public final float elevation;
    /**
     * Passed as the final argument of SurfaceKt.b exactly as stored, unlike changed.
     */
    public final int flags;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Shape shape;
    public final ComposableLambdaImpl content;
    /**
     * ORed with 1 before each call, so a stored 4, for example, becomes 5 before
     * updateChangedFlags sees it.
     */
    public final int changed;

    /**
     * The two ints come last, i as the changed value and i2 as the flags; swapping them at a call
     * site still compiles.
     */
    public SurfaceContent(Function0 function0, Modifier modifier2, boolean z, Shape shape2, long j, long j2, BorderStroke borderStroke, float f, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = z;
        this.shape = shape2;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.border = borderStroke;
        this.elevation = f;
        this.interactionSource = mutableInteractionSource;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SurfaceKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
