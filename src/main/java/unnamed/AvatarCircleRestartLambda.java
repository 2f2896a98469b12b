/*
 * Stores the arguments of one AvatarCircle call and, when invoked as a Function2 with a Composer
 * and an int, calls AvatarCircle again with the same size, color and modifier plus freshly derived
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.view.AvatarViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarCircleRestartLambda implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public AvatarCircleRestartLambda(float size, int changed, long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags come from the stored changed value: its lowest bit is set, e.g. 4 becomes 5,
        // and updateChangedFlags adjusts the result.
        int flags = this.changed | 1;
        ((Number) arg2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        AvatarViewKt.AvatarCircle(this.size, updatedFlags, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
