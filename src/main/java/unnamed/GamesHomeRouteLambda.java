/*
 * Stores a home screen state, view model, navigation controller and a boolean. On invoke it
 * composes GamesHomeRouteFactoryKt.GamesHomeRoute with those values and the supplied Composer. The
 * int argument of invoke is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.peltador.games.features.home.models.GamesHomeScreenState;
import com.peltador.games.features.home.screens.home.GamesHomeRouteFactoryKt;
import com.peltador.games.features.home.screens.home.GamesHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GamesHomeRouteLambda implements Function2 {
    public final GamesHomeScreenState screenState;
    public final GamesHomeViewModel viewModel;
    public final NavHostController navController;
    public final boolean flag;

    public GamesHomeRouteLambda(GamesHomeScreenState gamesHomeScreenState, GamesHomeViewModel gamesHomeViewModel, NavHostController navHostController, boolean flag, int i) {
        this.screenState = gamesHomeScreenState;
        this.viewModel = gamesHomeViewModel;
        this.navController = navHostController;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 1 rather than from a stored word, so every invocation
        // passes the same result of RecomposeScopeImplKt.a(1).
        int changedFlags = RecomposeScopeImplKt.a(1);
        GamesHomeScreenState gamesHomeScreenState = this.screenState;
        GamesHomeViewModel gamesHomeViewModel = this.viewModel;
        NavHostController navHostController = this.navController;
        GamesHomeRouteFactoryKt.GamesHomeRoute(gamesHomeScreenState, gamesHomeViewModel, navHostController, this.flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
