/*
 * Compose content for MainActivity. It passes the activity's NavHostController, the string "home"
 * and a SwitchLambda over the activity to NavHostKt.b. It then may add two GamesAlertDialog calls:
 * a purchase confirmation while purchaseConfirmedState is true, and a puzzle load error while
 * loadErrorState is true. Each callback object is kept from the composer and rebuilt only under
 * the conditions checked beside it.
 */
package com.peltador.games.core.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.peltador.games.designsystem.components.GamesAlertDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ActivityCallbackLambda;
import unnamed.SwitchLambda;

public final class MainNavHostContent implements Function2 {
    public final MainActivity activity;
    public final State loadErrorState;
    public final State purchaseConfirmedState;

    public MainNavHostContent(MainActivity mainActivity, MutableState mutableState, MutableState mutableState2) {
        this.activity = mainActivity;
        this.purchaseConfirmedState = mutableState;
        this.loadErrorState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        int i = MainActivity.initMarker;
        // Only the low two bits of changed matter: changed = 2 gives 2 & 3 = 2, so shouldCompose
        // is false, while 0, 1 or 3 give true.
        boolean shouldCompose = (changed & 3) != 2;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(changed & 1, shouldCompose)) {
            MainActivity mainActivity = this.activity;
            NavHostController navHostController = mainActivity.navController;
            // Throws NullPointerException if the activity's navController is still null, so it
            // must be set before this content runs.
            navHostController.getClass();
            boolean activityChanged = gapComposer.i(mainActivity);
            Object navGraphBuilder = gapComposer.P();
            Object empty = Composer.Companion.a;
            // A new SwitchLambda is built when i reports the activity changed or P returned the
            // same object as Composer.Companion.a; otherwise the stored builder is reused.
            if (activityChanged || navGraphBuilder == empty) {
                navGraphBuilder = new SwitchLambda(15, mainActivity);
                gapComposer.m0(navGraphBuilder);
            }
            NavHostKt.b(navHostController, "home", null, null, null, null, null, null, (Function1) navGraphBuilder, gapComposer, 48, 1020);
            if ((Boolean) this.purchaseConfirmedState.getValue()) {
                gapComposer.b0(-1738584567);
                Object dismissCallback = gapComposer.P();
                // Unlike the graph builder, this callback is rebuilt only on the
                // Composer.Companion.a match, not when the activity changes. The same function0 is
                // then passed as both confirm and dismiss, so either action runs the one
                // ActivityCallbackLambda.
                if (dismissCallback == empty) {
                    dismissCallback = new ActivityCallbackLambda(2, mainActivity);
                    gapComposer.m0(dismissCallback);
                }
                Function0 function0 = (Function0) dismissCallback;
                GamesAlertDialogKt.GamesAlertDialog(StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.external_purchase_confirmed_title),
                        StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.external_purchase_confirmed_message),
                        StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.external_purchase_confirmed_ok),
                        function0, function0, gapComposer, 27648);
                gapComposer.q(false);
            } else {
                // Both branches call b0 with their own key and then q(false), so the call sequence
                // has the same shape whichever way the state reads.
                gapComposer.b0(-1737975293);
                gapComposer.q(false);
            }
            if ((Boolean) this.loadErrorState.getValue()) {
                gapComposer.b0(-1737917509);
                String title = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.puzzle_load_error_title);
                String message = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.puzzle_load_error_message);
                String okText = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.ok);
                MainViewModel confirmViewModel = mainActivity.getViewModel();
                boolean confirmViewModelChanged = gapComposer.i(confirmViewModel);
                Object confirmCallback = gapComposer.P();
                // Confirm and dismiss each capture the view model returned by their own
                // getViewModel call. Each callback is rebuilt when i reports that view model
                // changed, or on the Composer.Companion.a match.
                if (confirmViewModelChanged || confirmCallback == empty) {
                    confirmCallback = new MainActivity$MainNavHost$4$2$1(confirmViewModel);
                    gapComposer.m0(confirmCallback);
                }
                Function0 confirmFunction = (Function0) (KFunction) confirmCallback;
                MainViewModel dismissViewModel = mainActivity.getViewModel();
                boolean dismissViewModelChanged = gapComposer.i(dismissViewModel);
                Object dismissCallback = gapComposer.P();
                if (dismissViewModelChanged || dismissCallback == empty) {
                    dismissCallback = new MainActivity$MainNavHost$4$3$1(dismissViewModel);
                    gapComposer.m0(dismissCallback);
                }
                GamesAlertDialogKt.GamesAlertDialog(title, message, okText, confirmFunction, (Function0) (KFunction) dismissCallback, gapComposer, 0);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1737479293);
                gapComposer.q(false);
            }
        } else {
            // When S returns false, only V is called and none of the nav host or dialog code runs
            // for this invocation.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
