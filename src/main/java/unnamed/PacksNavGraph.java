/*
 * Passes a NavGraphBuilder twice to NavGraphBuilderKt.a, once with the route string "all_packs"
 * and once with "your_packs", each time with content wrapped in a ComposableLambdaImpl. The first
 * content receives all captured values, while the second receives only three of them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.peltador.games.features.packs.model.PacksFilterType;
import com.peltador.games.features.packs.screens.allpacks.PacksUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PacksNavGraph implements Function1 {
    public final boolean isPremium;
    public final PacksFilterType filterType;
    public final Function0 onBackClick;
    public final PacksUiState uiState;
    public final Function0 onPackClick;
    public final Function0 onFilterClick;
    public final NavHostController navController;
    public final Function0 onSearchClick;
    public final Function1 onNavigate;
    public final Function0 onSettingsClick;
    public final String route;

    /**
     * Parameters are stored by position, not by name. The second goes to filterType, the eighth to
     * onSearchClick, the ninth to onNavigate, the tenth to onSettingsClick and the last to route.
     */
    public PacksNavGraph(boolean isPremium, PacksFilterType allPacksSelected, Function0 allPacksBackPressed,
                         PacksUiState uiState,
                         Function0 filterAllPacksResult, Function0 allPacksNavigateFilter,
                         NavHostController navController, Function0 openSettings, Function1 openSettings2,
                         Function0 filterResults, String onSettingsClick) {
        this.isPremium = isPremium;
        this.filterType = allPacksSelected;
        this.onBackClick = allPacksBackPressed;
        this.uiState = uiState;
        this.onPackClick = filterAllPacksResult;
        this.onFilterClick = allPacksNavigateFilter;
        this.navController = navController;
        this.onSearchClick = openSettings;
        this.onNavigate = openSettings2;
        this.onSettingsClick = filterResults;
        this.route = onSettingsClick;
    }

    @Override
    public final Object invoke(Object p1) {
        NavGraphBuilder builder = (NavGraphBuilder)p1;
        // getClass throws NullPointerException when no builder is given, before anything is built.
        builder.getClass();
        boolean premium = this.isPremium;
        // All eleven fields go to PacksScreenContent2 in the order they are declared here, so any
        // change to one order must be matched in the other.
        PacksScreenContent2 allPacksContent = new PacksScreenContent2(premium, this.filterType, this.onBackClick,
                this.uiState, this.onPackClick,
                this.onFilterClick, this.navController,
                this.onSearchClick, this.onNavigate,
                this.onSettingsClick, this.route);
        NavGraphBuilderKt.a(builder, "all_packs", null, new ComposableLambdaImpl(allPacksContent, true, 39123176), 254);
        // Only onNavigate, navController and isPremium reach this content, with a fixed kind of 0;
        // the other captured values have no effect on it.
        ScreenContentLambda3 yourPacksContent = new ScreenContentLambda3(this.onNavigate, this.navController, this.isPremium, 0);
        NavGraphBuilderKt.a(builder, "your_packs", null, new ComposableLambdaImpl(yourPacksContent, true, -1384605935), 254);
        return Unit.INSTANCE;
    }
}
