/*
 * Renders the leaderboard destination of a navigation graph. It provides the route factory's
 * referringSourceDataProvider through LocalReferringSource around a LeaderboardRouteContent
 * lambda, then asks the factory to show its screen with five callbacks built from the factory and
 * the NavHostController. Each callback is rebuilt only when gapComposer.i reports true for its
 * inputs or P yields Composer.Companion.a; otherwise the value from P is used.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.friends.GamesLeaderboardRouteFactory;
import com.peltador.games.integrations.et2.provider.LocalReferringSourceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LeaderboardNavContent implements Function4 {
    public final NavHostController navController;
    public final GamesLeaderboardRouteFactory routeFactory;

    public LeaderboardNavContent(GamesLeaderboardRouteFactory gamesLeaderboardRouteFactory, NavHostController navHostController) {
        this.routeFactory = gamesLeaderboardRouteFactory;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // getClass() on each argument throws NullPointerException for a null scope, entry or
        // change mask; none of them is otherwise read.
        animatedContentScope.getClass();
        navBackStackEntry.getClass();
        CompositionLocalKt.a(LocalReferringSourceKt.getLocalReferringSource().b(this.routeFactory.referringSourceDataProvider), ComposableLambdaKt.b(-857301941, new com.peltador.games.features.friends.LeaderboardRouteContent(this.routeFactory), composer), composer, 56);
        GapComposer gapComposer = (GapComposer) composer;
        GamesLeaderboardRouteFactory gamesLeaderboardRouteFactory = this.routeFactory;
        // The two results are joined with a non-short-circuit |, so i runs on both inputs on every
        // call, even when the first already returns true.
        boolean factoryChanged = gapComposer.i(gamesLeaderboardRouteFactory);
        NavHostController navHostController = this.navController;
        boolean changed = factoryChanged | gapComposer.i(navHostController);
        Object remembered = gapComposer.P();
        Object empty = Composer.Companion.a;
        // When this is false, the object P returned is reused as it is; otherwise a new
        // NavigationAction with code 4 is built and handed to m0.
        if (changed || remembered == empty) {
            remembered = new NavigationAction(gamesLeaderboardRouteFactory, navHostController, 4);
            gapComposer.m0(remembered);
        }
        Function0 firstAction = (Function0) remembered;
        boolean changed2 = gapComposer.i(gamesLeaderboardRouteFactory) | gapComposer.i(navHostController);
        Object remembered2 = gapComposer.P();
        if (changed2 || remembered2 == empty) {
            remembered2 = new NavigationAction(gamesLeaderboardRouteFactory, navHostController, 5);
            gapComposer.m0(remembered2);
        }
        Function0 secondAction = (Function0) remembered2;
        boolean changed3 = gapComposer.i(gamesLeaderboardRouteFactory) | gapComposer.i(navHostController);
        Object remembered3 = gapComposer.P();
        if (changed3 || remembered3 == empty) {
            remembered3 = new NavigationHandler(gamesLeaderboardRouteFactory, navHostController);
            gapComposer.m0(remembered3);
        }
        Function1 selectAction = (Function1) remembered3;
        // This block checks only the NavHostController, because the code 6 action is built from
        // the controller alone; a differing route factory by itself does not rebuild it.
        boolean changed4 = gapComposer.i(navHostController);
        Object remembered4 = gapComposer.P();
        if (changed4 || remembered4 == empty) {
            remembered4 = new NavigationAction(navHostController, 6);
            gapComposer.m0(remembered4);
        }
        Function0 thirdAction = (Function0) remembered4;
        boolean changed5 = gapComposer.i(gamesLeaderboardRouteFactory) | gapComposer.i(navHostController);
        Object remembered5 = gapComposer.P();
        if (changed5 || remembered5 == empty) {
            remembered5 = new NavigationAction(gamesLeaderboardRouteFactory, navHostController, 7);
            gapComposer.m0(remembered5);
        }
        // The callbacks go in the order they were built: codes 4 and 5, the NavigationHandler,
        // then codes 6 and 7. The modifier comes from BackgroundKt.b with the theme's core
        // background colour, and 0 is passed as the flags.
        gamesLeaderboardRouteFactory.showScreen(firstAction, secondAction, selectAction, thirdAction, (Function0) remembered5, BackgroundKt.b(SizeKt.c, GamesTheme.getCoreThemeColors(gapComposer).background, RectangleShapeKt.a), gapComposer, 0);
        return Unit.a;
    }
}
