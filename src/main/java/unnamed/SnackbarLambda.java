/*
 * Stores the arguments of a SnackbarKt.c call and, when invoked with a Composer, makes that call
 * again with the same values. The saved changed flags go out with their lowest bit set, passed
 * through updateChangedFlags.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final SnackbarData data;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final float elevation;
    public final int changed;

    /**
     * The three long colours are positional and share a type, so swapping containerColor,
     * contentColor or actionColor compiles but changes the colours used.
     */
    public SnackbarLambda(SnackbarData snackbarData, Modifier modifier, Shape shape, long j, long j2, long j3, float f, int i) {
        this.data = snackbarData;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.actionColor = j3;
        this.elevation = f;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SnackbarData snackbarData = this.data;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        long j = this.containerColor;
        long j2 = this.contentColor;
        long j3 = this.actionColor;
        float f = this.elevation;
        // The changed field itself is not modified; only the copy passed on has the lowest bit
        // set, so each invoke starts from the same flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SnackbarKt.c(snackbarData, modifier, shape, j, j2, j3, f, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
