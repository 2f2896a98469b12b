/*
 * Link-click handler for the terms-of-sale blocker screen: it records the clicked string in the
 * shared URL state, then passes the nav controller and the "Terms Of Sale Webview" route to
 * NavController.e when the view model reports a connection, or hands a message block to
 * BuildersKt.c in the given coroutine scope when it does not.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TermsOfSaleLinkClickHandler implements Function1 {
    public final TermsOfSaleViewModel $webViewViewModel;
    public final NavHostController $webViewNavController;
    public final CoroutineScope $webViewCoroutineScope;
    public final MutableState $webViewWebUrlState$delegate;
    public final ScaffoldState $scaffoldState;
    public final String $webBlockerRoute;

    public TermsOfSaleLinkClickHandler(TermsOfSaleViewModel termsOfSaleViewModel, NavHostController navHostController,
            CoroutineScope coroutineScope, MutableState mutableState, ScaffoldState scaffoldState, String str) {
        this.$webViewViewModel = termsOfSaleViewModel;
        this.$webViewNavController = navHostController;
        this.$webViewCoroutineScope = coroutineScope;
        this.$webViewWebUrlState$delegate = mutableState;
        this.$scaffoldState = scaffoldState;
        this.$webBlockerRoute = str;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        // Dereferences the argument so a null link throws NullPointerException before the state is
        // touched.
        it.getClass();
        // Stored before the connectivity check, so the URL state is updated even when offline and
        // no navigation happens.
        this.$webViewWebUrlState$delegate.setValue(it);
        if (this.$webViewViewModel.networkStatus.isConnected()) {
            NavController.e(this.$webViewNavController, "Terms Of Sale Webview", null, 6);
        } else {
            // Offline: show the message in the scaffold's snackbar instead of navigating
            TermsofSaleBlockerCardScreenKt$TermsOfSaleBlockerCardScreen$1$1$1$3$1$2$1$1 showMessage = new TermsofSaleBlockerCardScreenKt$TermsOfSaleBlockerCardScreen$1$1$1$3$1$2$1$1(this.$scaffoldState,
                    this.$webBlockerRoute, null);
            // The block gets the scaffold state and the blocker route, and goes to the
            // caller-supplied scope rather than a view-model scope.
            BuildersKt.c(this.$webViewCoroutineScope, null, null, showMessage, 3);
        }
        return Unit.INSTANCE;
    }
}
