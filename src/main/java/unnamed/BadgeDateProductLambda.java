/*
 * Holds the arguments for one of three composable calls and replays them when invoked with a
 * Composer and an int. Each constructor fixes variant and stores its values in the untyped first,
 * second and third slots. invoke casts those slots back to the types that constructor took, so a
 * slot only makes sense together with the variant set beside it. Every branch passes changed with
 * bit 0 set and passes defaults as it was stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.landingpage.components.ProductContentKt;
import com.peltador.games.designsystem.components.dategrid.DateSelectorKt;
import com.peltador.games.features.me.badges.BadgeComponentKt;
import com.peltador.games.features.me.badges.BadgeLayoutOrientation;
import com.peltador.games.features.me.components.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeDateProductLambda implements Function2 {
    /**
     * The constructors set this only to 0 (BadgeComponent), 1 (DateSelector) or 2
     * (ProductContent), and it is final, so invoke's default branch receives 2.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * What this slot holds depends on variant: a Badge for 0, a Function0 for 1, and an
     * ImmutableList for 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeComponentKt.BadgeComponent((Badge) this.first, (BadgeLayoutOrientation) this.second, (String) this.third, this.modifier, this.flag, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // second and third, filled from firstContent and secondContent, go out as the two
                // Function2 arguments in that order, after the Function0 from first.
                DateSelectorKt.DateSelector(this.modifier, (Function0) this.first, this.flag, (Function2) this.second, (Function2) this.third, composer2, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // first and second are the two lists in constructor order, and third is the
                // string.
                ProductContentKt.ProductContent(this.modifier, (ImmutableList) this.first, (ImmutableList) this.second, (String) this.third, this.flag, composer3, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public BadgeDateProductLambda(Modifier modifier, Function0 action, boolean flag, Function2 firstContent, Function2 secondContent, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = action;
        this.flag = flag;
        this.second = firstContent;
        this.third = secondContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BadgeDateProductLambda(Badge badge, BadgeLayoutOrientation badgeLayoutOrientation, String str, Modifier modifier, boolean flag, int changed, int defaults) {
        this.variant = 0;
        this.first = badge;
        this.second = badgeLayoutOrientation;
        this.third = str;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BadgeDateProductLambda(Modifier modifier, ImmutableList immutableList, ImmutableList otherImmutableList, String str, boolean flag, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = immutableList;
        this.second = otherImmutableList;
        this.third = str;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
