/*
 * Navigates once when invoked: it hands a route string to the stored navigate callback and then
 * runs onNavigated. Variant 0 uses the product landing route. Variants 1, 2 and any other value
 * build the survey route for the return-from-packs type.
 */
package unnamed;

import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.navigation.Routes;
import com.peltador.games.navigation.iterate.IterateSurveyType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteNavigationAction implements Function0 {
    // 0 opens the product landing route, any other value the return-from-packs survey
    public final int variant;
    /**
     * Receives the route string and is called before onNavigated in every branch.
     */
    public final Function1 navigate;
    public final Function0 onNavigated;

    public RouteNavigationAction(int variant, Function0 onNavigated, Function1 navigate) {
        this.variant = variant;
        this.navigate = navigate;
        this.onNavigated = onNavigated;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        IterateSurveyType.ReturnFromPacks returnFromPacks = IterateSurveyType.ReturnFromPacks.INSTANCE;
        Function0 function0 = this.onNavigated;
        Function1 function1 = this.navigate;
        switch (i) {
            case 0:
                int initialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                // A literal route string, not one built through Routes.
                function1.invoke("product_landing");
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 do exactly what the default case does, so any nonzero variant
                // gives the survey route.
                function1.invoke(Routes.Iterate.createRoute(returnFromPacks));
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function1.invoke(Routes.Iterate.createRoute(returnFromPacks));
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function1.invoke(Routes.Iterate.createRoute(returnFromPacks));
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
