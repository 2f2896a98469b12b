/*
 * Packs the arguments for a badge composable so it can be called later as a two-argument function
 * of a Composer and an int. The variant chosen at construction picks BadgeTile (0) or
 * BadgeListItem (any other value), and both branches pass the same badge, modifier, text and
 * stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.me.badges.BadgeComponentKt;
import com.peltador.games.features.me.components.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeComponentLambda implements Function2 {
    public final Badge badge;
    public final int changedFlags;
    public final Modifier modifier;
    public final int variant;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changedFlags goes to RecomposeScopeImplKt.a with bit 0 forced on, so 4 becomes 5
                // and 5 stays 5.
                BadgeComponentKt.BadgeTile(badge, modifier, text, composer, RecomposeScopeImplKt.a(1 | changedFlags));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeComponentKt.BadgeListItem(badge, modifier, text, composer2, RecomposeScopeImplKt.a(1 | changedFlags));
                return Unit.INSTANCE;
        }
    }

    public BadgeComponentLambda(Badge badge, Modifier modifier, String text, int changedFlags, int variant) {
        this.variant = variant;
        this.badge = badge;
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = changedFlags;
    }
}
