/*
 * Re-invokes one of two composables that take an int and one object, chosen by kind: 0 calls
 * ReplyCountLabel, and any other value calls PrivacySettingsTopBar. The single constructor stores
 * the kind, the int argument, the object and the changed flags. On each call, invoke passes the
 * int first, then the object cast to the expected type, then the updated flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.peltador.android.comments.ui.theme.LoadRepliesStyle;
import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.subauth.ui.purr.ui.compose.PurrComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable that takes an int and one object, passing the captured arguments again.
 */
public final class RestartComposableWithInt implements Function2 {
    public final int kind;
    /**
     * An argument value passed as the first parameter of each call, not restart flags.
     */
    public final int flags;
    public final Object target;
    /**
     * Restart flags; the low bit is set before they go through updateChangedFlags, so 2 becomes 3.
     */
    public final int changed;

    public RestartComposableWithInt(Object target, int flags, int changed, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // The int from Compose is only checked to be a non-null Integer and is otherwise
                // unused, as in the default case.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                ActionBarKt.ReplyCountLabel(this.flags, (LoadRepliesStyle) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                PurrComposeUIKt.PrivacySettingsTopBar(this.flags, (NavController) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
