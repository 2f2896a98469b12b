/*
 * Restart lambda that calls a progress indicator composable again with the arguments it captured.
 * Kind 0 calls the material3 ProgressIndicatorKt.b, and any other kind calls the material
 * ProgressIndicatorKt.a. The incoming changed value is only unboxed. The stored changed bits get
 * bit 0 set and pass through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaultBits;

    public ProgressIndicatorLambda(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed, int defaultBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // OR-ing 1 sets bit 0 of the captured flags before updateChangedFlags, for example
                // 6 becomes 7; defaultBits passes through unchanged.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressIndicatorKt.b(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, composer2, updatedChanged, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.material.ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, composer3, updatedChanged2, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
