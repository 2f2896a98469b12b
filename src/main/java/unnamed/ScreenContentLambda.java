/*
 * Captures the arguments of one of four composable calls and replays them when invoked with a
 * Composer and an int. Each constructor sets its own variant and spreads its arguments over seven
 * untyped slots, in an order that differs per variant, so invoke must cast each slot back to what
 * that constructor put there. Variants 0 to 2 pass changed with bit 0 set. Variant 3 gives changed
 * to ScaffoldKt.c as a plain first argument.
 */
package unnamed;

import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.landingpage.LandingPageKt;
import com.peltador.android.growthui.landingpage.LandingPageUIState;
import com.peltador.android.profilemanagement.ScreenOverlay;
import com.peltador.android.profilemanagement.components.ProfileManagmentOverlayKt;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.features.me.badges.details.BadgeDetailScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    /**
     * The constructors set this only to 0, 1, 2 or 3, so the default branch in invoke receives
     * exactly variant 3.
     */
    public final int variant;
    /**
     * For variants 0 to 2, invoke passes this with bit 0 forced on, so 6 becomes 7. For variant 3
     * it goes to ScaffoldKt.c unchanged.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    /**
     * Typed as Function because every constructor stores a function here: a Function0 for variants
     * 0 to 2 and a Function2 for variant 3.
     */
    public final Function third;
    /**
     * The slot names do not follow argument order; for example, variant 1 keeps its two Function2
     * values in fourth and fifth but its first Function0 in third.
     */
    public final Object sixth;
    public final Object fourth;
    public final Object fifth;
    public final Object seventh;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeDetailScreenKt.BadgeDetailContent((Modifier) this.first, (String) this.second, (Function0) this.third, (NetworkStatus) this.fourth, (List) this.fifth, (Function0) this.sixth, (Function1) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // fourth and fifth go out before third, and seventh before sixth, which matches
                // the order in which the variant-1 constructor takes them.
                LandingPageKt.LandingPageContent((Modifier) this.first, (LandingPageUIState) this.second, (Function2) this.fourth, (Function2) this.fifth, (Function0) this.third, (Function1) this.seventh, (Function0) this.sixth, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The ScreenOverlay in second goes first and the Modifier in first goes second,
                // the same order the variant-2 constructor takes them in.
                ProfileManagmentOverlayKt.ScreenOverlayWithContent((ScreenOverlay) this.second, (Modifier) this.first, (ComposableLambdaImpl) this.fourth, (Function0) this.third, (Function0) this.sixth, (Function0) this.fifth, (Function0) this.seventh, composer3, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
                return Unit.INSTANCE;
            default:
                GapComposer composer4 = (GapComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ScaffoldKt.a;
                // Builds only when S allows it for bit 0 of the int and for whether the low two
                // bits differ from 2; otherwise it calls V.
                if (composer4.S(intValue & 1, (intValue & 3) != 2)) {
                    // The Function3 in fifth and the ScaffoldState in seventh are wrapped in a
                    // ComposableSwitchLambda3 with 0. That wrapper then becomes ScaffoldKt.c's
                    // fourth argument.
                    ComposableLambdaImpl content = ComposableLambdaKt.b(545329543, new ComposableSwitchLambda3((Function3) this.fifth, 0, (ScaffoldState) this.seventh), composer4);
                    // changed leads the call unchanged, followed by the first, second, third,
                    // sixth and fourth slots in that order.
                    ScaffoldKt.c(this.changed, (Function2) this.first, (ComposableLambdaImpl) this.second, content, (Function2) this.third, (MutableWindowInsets) this.sixth, (Function2) this.fourth, composer4, 24576);
                    break;
                } else {
                    composer4.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ScreenContentLambda(Modifier modifier, String text, Function0 action, NetworkStatus networkStatus, List list, Function0 otherAction, Function1 callback, int changed) {
        this.variant = 0;
        this.first = modifier;
        this.second = text;
        this.third = action;
        this.fourth = networkStatus;
        this.fifth = list;
        this.sixth = otherAction;
        this.seventh = callback;
        this.changed = changed;
    }

    public ScreenContentLambda(Modifier modifier, LandingPageUIState landingPageUIState, Function2 content, Function2 otherContent, Function0 action, Function1 callback, Function0 otherAction, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.second = landingPageUIState;
        this.fourth = content;
        this.fifth = otherContent;
        this.third = action;
        this.seventh = callback;
        this.sixth = otherAction;
        this.changed = changed;
    }

    public ScreenContentLambda(ScreenOverlay screenOverlay, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, Function0 action, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        this.variant = 2;
        this.second = screenOverlay;
        this.first = modifier;
        this.fourth = composableLambdaImpl;
        this.third = action;
        this.sixth = secondAction;
        this.fifth = thirdAction;
        this.seventh = fourthAction;
        this.changed = changed;
    }

    public ScreenContentLambda(int changed, Function2 content, ComposableLambdaImpl composableLambdaImpl, Function2 otherContent, MutableWindowInsets mutableWindowInsets, Function2 thirdContent, Function3 function3, ScaffoldState scaffoldState) {
        this.variant = 3;
        this.changed = changed;
        this.first = content;
        this.second = composableLambdaImpl;
        this.third = otherContent;
        this.sixth = mutableWindowInsets;
        this.fourth = thirdContent;
        this.fifth = function3;
        this.seventh = scaffoldState;
    }
}
