/*
 * Captures every argument of one RiveAnimation call so the animation composable can be invoked
 * again later with only a Composer. invoke null-checks the Integer argument, derives fresh change
 * flags and forwards the stored values in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Fit;

import com.peltador.games.designsystem.animations.RiveAnimationKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiveAnimationContent implements Function2 {
    public final Modifier modifier;
    public final int resourceId;
    public final String resourceName;
    public final Alignment alignment;
    public final Fit fit;
    public final boolean autoplay;
    public final boolean loop;
    public final boolean paused;
    /**
     * Both maps are held by reference, so invoke forwards whatever stateMachineInputs and
     * textInputs contain at call time.
     */
    public final Map stateMachineInputs;
    public final Map textInputs;
    public final Function1 onEvent;
    /**
     * This is the caller's flag word; invoke sets its bit 0 and runs it through updateChangedFlags
     * before passing it on.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int changedDefault;

    public RiveAnimationContent(Modifier modifier, int resourceId, String resourceName, Alignment alignment, Fit fit, boolean autoplay, boolean loop, boolean paused, Map stateMachineInputs, Map textInputs, Function1 onEvent, int changed, int changedDefault) {
        this.modifier = modifier;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.alignment = alignment;
        this.fit = fit;
        this.autoplay = autoplay;
        this.loop = loop;
        this.paused = paused;
        this.stateMachineInputs = stateMachineInputs;
        this.textInputs = textInputs;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order must match RiveAnimation's parameter list: composer comes after
        // onEvent and the two flag words come last.
        RiveAnimationKt.RiveAnimation(this.modifier, this.resourceId, this.resourceName, this.alignment, this.fit, this.autoplay, this.loop, this.paused, this.stateMachineInputs, this.textInputs, this.onEvent, composer, changedFlags, this.changedDefault);
        return Unit.INSTANCE;
    }
}
