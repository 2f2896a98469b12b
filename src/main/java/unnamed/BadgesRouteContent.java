/*
 * Serves as a three-argument navigation content lambda that hands rendering to
 * BadgesRouteFactory.trophyCaseContent. It supplies the factory and NavHostController captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.peltador.games.features.me.BadgesRouteFactory;

import kotlin.jvm.functions.Function3;

public final class BadgesRouteContent implements Function3 {
    public final BadgesRouteFactory badgesRouteFactory;
    public final NavHostController navController;

    public BadgesRouteContent(BadgesRouteFactory badgesRouteFactory, NavHostController navHostController) {
        this.badgesRouteFactory = badgesRouteFactory;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        // The first two arguments must be a NavBackStackEntry and a Composer, or these casts throw
        // ClassCastException. The trophyCaseContent result is returned as is.
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        return BadgesRouteFactory.trophyCaseContent(this.badgesRouteFactory, this.navController, entry, composer);
    }
}
