/*
 * Defers a playground section composable. When invoked with a Composer, it calls BadgeRowSection
 * for variant 0 or BadgeFlowSection for any other variant, passing the stored title and item list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeSectionLambda implements Function2 {

    public final String title;
    public final List items;
    public final int variant;

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer currentComposer = (Composer) composer;
        // Throws if the int argument is null; its value is never read.
        intValue.getClass();
        switch (variant) {
            case 0:
                // Both branches pass a constant 1 through RecomposeScopeImplKt.a rather than any
                // stored value.
                BadgeComponentPlaygroundActivityKt.BadgeRowSection(title, items, currentComposer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                BadgeComponentPlaygroundActivityKt.BadgeFlowSection(title, items, currentComposer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    public BadgeSectionLambda(int flags, String str, List list, int variant) {
        this.variant = variant;
        this.title = str;
        this.items = list;
    }
}
