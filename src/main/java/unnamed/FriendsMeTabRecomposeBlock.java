/*
 * Lets Compose call the FriendsMeTab composable again with only a Composer, by holding every
 * argument from the first call and forwarding them unchanged. invoke ignores its second argument
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.paywall.RegiWallFriendsMeTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FriendsMeTabRecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final int headlineRes;
    public final String body;
    public final int primaryLabelRes;
    public final int secondaryLabelRes;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Changed-flags mask from the original call, reused on every later call rather than
     * recomputed.
     */
    public final int changed;

    public FriendsMeTabRecomposeBlock(Modifier modifier, int headlineRes, String body, int primaryLabelRes, int secondaryLabelRes, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.modifier = modifier;
        this.headlineRes = headlineRes;
        this.body = body;
        this.primaryLabelRes = primaryLabelRes;
        this.secondaryLabelRes = secondaryLabelRes;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed in before updateChangedFlags, so a captured mask of 0 enters as 1 and a
        // mask of 4 enters as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RegiWallFriendsMeTabKt.FriendsMeTab(this.modifier, this.headlineRes, this.body, this.primaryLabelRes, this.secondaryLabelRes, this.onPrimaryClick, this.onSecondaryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
