/*
 * Composes the badge detail screen for one title and badge list. It keeps an Animatable starting
 * at 0.0F and a pending action held in state$delegate. The back action, a PopBackStackActionSetter
 * with variant 0, stores a popBackStack function into that state. The effect from
 * BadgesRouteFactory$registerRoutes$5$3$1$1 goes to EffectsKt.e with that pending action.
 * Everything is forwarded to BadgeDetailsWindowWrapper, with a layer modifier driven by the same
 * Animatable.
 */
package com.peltador.games.features.me;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.navigation.NavHostController;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.features.me.badges.details.BadgeDetailScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AnimatableLayerBlock;
import unnamed.NavigationCallback;
import unnamed.RouteFactoryCallback;

public final class BadgeDetailContent implements Function2 {
    public final BadgesRouteFactory badgesRouteFactory;
    public final String badgeTitle;
    public final List badges;
    public final NavHostController navController;
    /**
     * Shared with PopBackStackActionSetter and NavigationCallback; holds a nullable Function0 read
     * both for the effect and for noPendingAction.
     */
    public final MutableState state$delegate;

    public BadgeDetailContent(BadgesRouteFactory badgesRouteFactory, String str, List list, NavHostController navHostController, MutableState mutableState) {
        this.badgesRouteFactory = badgesRouteFactory;
        this.badgeTitle = str;
        this.badges = list;
        this.navController = navHostController;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Only the low two bits count: shouldExecute is false just when they equal 2, so 6 (binary
        // 110) gives false while 7 or 4 gives true; forceFlag keeps bit 0 alone.
        boolean shouldExecute = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldExecute)) {
            Object remembered = gapComposer.P();
            Object empty = Composer.Companion.a;
            // Each cached value below follows one pattern: reuse what P returns unless it is the
            // empty sentinel or its input check is true, else build anew and pass it to m0. Reads
            // happen in a fixed order every pass, so adding, removing or reordering a step shifts
            // which stored value each read gets.
            if (remembered == empty) {
                remembered = AnimatableKt.a(0.0F);
                gapComposer.m0(remembered);
            }
            Animatable animatable = (Animatable) remembered;
            MutableState mutableState = this.state$delegate;
            Function0 pendingAction = (Function0) mutableState.getValue();
            boolean animatableChanged = gapComposer.i(animatable);
            Object effect = gapComposer.P();
            if (animatableChanged || effect == empty) {
                effect = new BadgesRouteFactory$registerRoutes$5$3$1$1(animatable, mutableState, null);
                gapComposer.m0(effect);
            }
            EffectsKt.e(gapComposer, pendingAction, (Function2) effect);
            BadgesRouteFactory routeFactory = this.badgesRouteFactory;
            NetworkStatus networkStatus = routeFactory.networkStatus;
            // Read again rather than reusing pendingAction; true means the state currently holds
            // null.
            boolean noPendingAction = (Function0) mutableState.getValue() == null;
            boolean layerChanged = gapComposer.i(animatable);
            Object layerBlock = gapComposer.P();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new AnimatableLayerBlock(animatable, 0);
                gapComposer.m0(layerBlock);
            }
            Modifier modifier = GraphicsLayerModifierKt.a(Modifier.Companion.b, (Function1) layerBlock);
            boolean factoryChanged = gapComposer.i(routeFactory);
            Object factoryCallback = gapComposer.P();
            if (factoryChanged || factoryCallback == empty) {
                factoryCallback = new RouteFactoryCallback(12, routeFactory);
                gapComposer.m0(factoryCallback);
            }
            Function0 function0 = (Function0) factoryCallback;
            NavHostController navHostController = this.navController;
            boolean navChanged = gapComposer.i(navHostController);
            Object backAction = gapComposer.P();
            if (navChanged || backAction == empty) {
                // Invoking this stores a popBackStack function into the state, so a later pass
                // reads a non-null pending action and passes noPendingAction as false.
                backAction = new PopBackStackActionSetter(navHostController, mutableState, 0);
                gapComposer.m0(backAction);
            }
            Function0 function02 = (Function0) backAction;
            // Checked a second time because this cached slot has its own change check, even though
            // the navHostController is the same.
            boolean navChangedAgain = gapComposer.i(navHostController);
            Object navigationCallback = gapComposer.P();
            if (navChangedAgain || navigationCallback == empty) {
                navigationCallback = new NavigationCallback(navHostController, 11, mutableState);
                gapComposer.m0(navigationCallback);
            }
            BadgeDetailScreenKt.BadgeDetailsWindowWrapper(this.badgeTitle, function0, networkStatus, this.badges, noPendingAction, modifier, function02, (Function1) navigationCallback, gapComposer, 0);
        } else {
            // Runs instead of rebuilding anything when the S check returns false.
            gapComposer.V();
        }
        return Unit.a;
    }
}
