/*
 * Replays a NavHostKt.b call with stored arguments when Compose invokes it with a Composer. It
 * holds the nav controller, route, modifier, alignment and five navigation callbacks, plus two int
 * flag words. The first flag word is ORed with 1 and passed through updateChangedFlags. The second
 * is passed on unchanged. The incoming int is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
    public final Alignment alignment;
    /**
     * Passed to NavHostKt.b as its last argument, unmodified.
     */
    public final int extraFlags;
    /**
     * Combined with 1 before use. For example, 6 becomes 7 and 7 stays 7.
     */
    public final int flags;
    public final Modifier modifier;
    /**
     * The five Function1 callbacks share a type, so their order must match NavHostKt.b's
     * parameters or the wrong one is wired.
     */
    public final Function1 onNavigateFive;
    public final Function1 onNavigateFour;
    public final Function1 onNavigateOne;
    public final Function1 onNavigateThree;
    public final Function1 onNavigateTwo;
    public final NavHostController $navController;
    /**
     * Route string handed to NavHostKt.b right after the controller.
     */
    public final String route;

    public NavHostContent(NavHostController navHostController, String str, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.$navController = navHostController;
        this.route = str;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onNavigateOne = function1;
        this.onNavigateTwo = function12;
        this.onNavigateThree = function13;
        this.onNavigateFour = function14;
        this.onNavigateFive = function15;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer and the computed flags come right before extraFlags.
        NavHostKt.b(this.$navController, this.route, this.modifier, this.alignment, this.onNavigateOne, this.onNavigateTwo, this.onNavigateThree, this.onNavigateFour, this.onNavigateFive, composer, a, this.extraFlags);
        return Unit.INSTANCE;
    }
}
