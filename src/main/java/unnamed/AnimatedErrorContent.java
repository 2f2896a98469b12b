/*
 * Holds every argument of an animated error screen and, when invoked with a composer, draws that
 * screen with them. Each field is set once in the constructor and read on every invocation, so one
 * instance redraws the same message, color, sizes, three animation specs and retry callback each
 * time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt;
import com.peltador.games.designsystem.components.error.AnimationProgressSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedErrorContent implements Function2 {
    public final long color;
    public final float iconSize;
    public final AnimationProgressSpec introSpec;
    public final AnimationProgressSpec loopSpec;
    public final String message;
    public final AnimationProgressSpec outroSpec;
    public final Function0 onRetry;
    public final float textSize;

    public AnimatedErrorContent(String message, long color, float iconSize, float textSize, AnimationProgressSpec introSpec, AnimationProgressSpec loopSpec, AnimationProgressSpec outroSpec, Function0 onRetry, int i) {
        this.message = message;
        this.color = color;
        this.iconSize = iconSize;
        this.textSize = textSize;
        this.introSpec = introSpec;
        this.loopSpec = loopSpec;
        this.outroSpec = outroSpec;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is ignored: the flags passed on are a fixed constant run through
        // updateChangedFlags. The first argument must be a Composer or the cast fails.
        AnimatedErrorScreenKt.AnimatedErrorScreen(this.message, this.color, this.iconSize, this.textSize, this.introSpec, this.loopSpec, this.outroSpec, this.onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(114822151));
        return Unit.INSTANCE;
    }
}
