/*
 * Captures the ten arguments of TextFieldKt.b at construction and replays them each time the
 * object is invoked as a two-argument composable callback with a Composer. The constructor takes
 * them in the same order as the call, although the fields are declared in a different order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent5 implements Function2 {
    public final boolean enabled;
    public final Function2 label;
    public final Modifier modifier;
    /**
     * Change bits supplied by the creator. invoke ORs in 1 before passing the result through
     * updateChangedFlags, so 6 becomes 7 and an odd value stays the same.
     */
    public final int changed;
    public final PaddingValues contentPadding;
    public final float animationProgress;
    public final Function2 innerTextField;
    public final Function3 placeholder;
    public final Function2 leading;
    public final Function2 trailing;

    public TextFieldContent5(Modifier modifier, Function2 label, Function2 innerTextField, Function3 placeholder, Function2 leading, Function2 trailing, boolean enabled, float animationProgress, PaddingValues contentPadding, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.innerTextField = innerTextField;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.animationProgress = animationProgress;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only the composer comes from the call; every other argument is a stored value, so
        // repeated invocations pass the same arguments.
        TextFieldKt.b(this.modifier, this.label, this.innerTextField, this.placeholder, this.leading, this.trailing, this.enabled, this.animationProgress, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
