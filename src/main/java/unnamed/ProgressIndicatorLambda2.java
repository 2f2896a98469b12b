/*
 * Replays one of two progress-indicator composables with arguments captured at construction,
 * called with a Composer and a changed int. Only the constructor decides the target. The overload
 * taking modifier second sets variant 1 and reaches the Material ProgressIndicatorKt.b. The
 * overload taking modifier last sets variant 0 and reaches ProgressIndicatorKt.a in the app's own
 * package. Both pass the fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.me.components.distribution.ProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    /**
     * Only the constructors write this, so the parameter order of the constructor a caller uses is
     * what picks the target.
     */
    public final int variant;
    public final float progress;
    public final int changed;
    public final long color;
    public final long backgroundColor;
    public final Modifier modifier;

    public ProgressIndicatorLambda2(float progress, Modifier modifier, long color, long backgroundColor, int changed) {
        this.variant = 1;
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    public ProgressIndicatorLambda2(float progress, long color, long backgroundColor, Modifier modifier, int changed) {
        this.variant = 0;
        this.progress = progress;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed argument given to invoke is unboxed and dropped. Instead, the stored
                // mask with its lowest bit set goes through updateChangedFlags to the target. For
                // example, a stored 6 becomes 7 before the update.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float progress = this.progress;
                Modifier modifier = this.modifier;
                long color = this.color;
                long backgroundColor = this.backgroundColor;
                ProgressIndicatorKt.a(progress, updatedChanged, color, backgroundColor, composer, modifier);
                return Unit.INSTANCE;
            default:
                Composer materialComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int materialChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float materialProgress = this.progress;
                Modifier materialModifier = this.modifier;
                long materialColor = this.color;
                long materialBackgroundColor = this.backgroundColor;
                androidx.compose.material.ProgressIndicatorKt.b(materialProgress, materialChanged, materialColor, materialBackgroundColor, materialComposer, materialModifier);
                return Unit.INSTANCE;
        }
    }
}
