/*
 * Composable content lambda that takes a Composer and calls one of two HybridComponentActivity
 * methods for a ToolbarAction and Modifier fixed at construction. Kind 0 calls toolbarActionIcon
 * and any other kind calls toolbarActionButton. Both pass the composer and the result of
 * RecomposeScopeImplKt.updateChangedFlags(49), then return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity;
import com.peltador.games.features.hybrid.components.base.ToolbarAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionContent implements Function2 {
    public final int kind;
    public final HybridComponentActivity activity;
    public final ToolbarAction action;
    public final Modifier modifier;

    public ToolbarActionContent(HybridComponentActivity activity, ToolbarAction action, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0, negatives included, takes the button path.
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer) obj;
                final HybridComponentActivity activity = this.activity;
                final ToolbarAction action = this.action;
                final Modifier modifier = this.modifier;
                // Reading this field forces HybridComponentActivity's static initialization.
                final int initMarker = HybridComponentActivity.classInitMarker;
                // The modifier reaches the activity unchanged, and the changed flags are
                // recomputed from the constant 49 on every call instead of coming from obj2.
                activity.toolbarActionIcon(action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                final Composer composer2 = (Composer) obj;
                final HybridComponentActivity activity2 = this.activity;
                final ToolbarAction action2 = this.action;
                final Modifier modifier2 = this.modifier;
                final int initMarker2 = HybridComponentActivity.classInitMarker;
                activity2.toolbarActionButton(action2, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
