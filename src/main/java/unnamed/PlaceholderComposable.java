/*
 * Captures a flag and a modifier, then by selector calls one of three composables with them and
 * the composer that invoke receives. Selectors 0 and 1 pick named cases, and every other value
 * picks WeekProgressSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.weekprogress.WeekProgressSectionKt;
import com.peltador.games.features.home.bonushub.BonusHubRibbonKt;
import com.peltador.games.features.me.components.BadgesSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable implements Function2 {
    public final int selector;
    public final boolean flag;
    public final Modifier modifier;

    public PlaceholderComposable(final boolean flag, final Modifier modifier, final int n, final int selector) {
        this.selector = selector;
        this.flag = flag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int selector = this.selector;
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        switch (selector) {
            case 0:
                BadgesSectionKt.BadgesSectionPlaceholder(this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BonusHubRibbonKt.BonusHubRibbon(this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // No flags are captured, so each branch passes a fixed constant to
                // updateChangedFlags; this one passes 49 where the others pass 1.
                WeekProgressSectionKt.WeekProgressSection(this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
