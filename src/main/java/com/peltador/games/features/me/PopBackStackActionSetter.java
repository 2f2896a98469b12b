/*
 * When invoked, stores into state$delegate a popBackStack function bound to navController without
 * calling it; the function class depends on variant.
 */
package com.peltador.games.features.me;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackActionSetter implements Function0 {
    /**
     * 0 and 1 each select their own function class; any other value takes the default branch.
     * BadgeDetailContent builds this with 0.
     */
    public final int variant;
    public final NavHostController navController;
    public final MutableState state$delegate;

    public PopBackStackActionSetter(NavHostController navHostController, MutableState mutableState, int i) {
        this.variant = i;
        this.navController = navHostController;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every branch replaces the state value, so a pending action stored earlier is overwritten
        // rather than queued.
        switch (this.variant) {
            case 0:
                this.state$delegate.setValue(new BadgesRouteFactory$registerRoutes$5$3$4$1$1(0, this.navController, NavHostController.class, "popBackStack", "popBackStack()Z", 8));
                break;
            case 1:
                this.state$delegate.setValue(new BadgesRouteFactory$registerRoutes$5$bridgeCommands$1$1$1(0, this.navController, NavHostController.class, "popBackStack", "popBackStack()Z", 8));
                break;
            default:
                this.state$delegate.setValue(new BadgesRouteFactory$registerRoutes$5$2$1$1(0, this.navController, NavHostController.class, "popBackStack", "popBackStack()Z", 8));
                break;
        }
        return Unit.a;
    }
}
