/*
 * Holds the arguments of one BadgeCounter call and, when invoked with a Composer, calls
 * BadgeCounter again with the same two ints, orientation and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.me.badges.BadgeComponentKtKt;
import com.peltador.games.features.me.badges.BadgeLayoutOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeCounterRestartLambda implements Function2 {
    /**
     * first and second reach BadgeCounter in constructor order; nothing here checks their range.
     */
    public final int first;
    public final int second;
    public final BadgeLayoutOrientation orientation;
    public final Modifier modifier;
    public final int changed;

    public BadgeCounterRestartLambda(int first, int second, BadgeLayoutOrientation badgeLayoutOrientation, Modifier modifier, int changed) {
        this.first = first;
        this.second = second;
        this.orientation = badgeLayoutOrientation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags come from the stored changed with its lowest bit set, e.g. 0 becomes 1, passed
        // through updateChangedFlags.
        int flags = this.changed | 1;
        ((Number) arg2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        BadgeComponentKtKt.BadgeCounter(this.first, this.second, this.orientation, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
