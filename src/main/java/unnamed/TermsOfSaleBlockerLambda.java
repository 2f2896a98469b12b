/*
 * Composes the terms-of-sale blocker card when its Boolean second argument is true and an empty
 * group when it is false, taking the Composer as the third argument. The true branch lays out a
 * Box with a sized, padded, backgrounded modifier and places TermsOfSaleBlockerCardContent inside.
 * The card receives a remembered IndexedAction built on the view model and a remembered
 * TermsOfSaleCardCallback built from the view model, navigation controller, coroutine scope,
 * mutableState, scaffold state and route. termsPair is passed straight through on every
 * composition.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TermsOfSaleCardCallback;
import com.peltador.subauth.ui.purr.ui.screens.TermsofSaleBlockerCardScreenKt;
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class TermsOfSaleBlockerLambda implements Function4 {
    public final TermsOfSaleViewModel viewModel;
    public final NavHostController navController;
    public final CoroutineScope coroutineScope;
    public final ScaffoldState scaffoldState;
    public final String route;
    public final Pair termsPair;
    public final MutableState mutableState;

    public TermsOfSaleBlockerLambda(TermsOfSaleViewModel termsOfSaleViewModel, NavHostController navHostController, CoroutineScope coroutineScope, ScaffoldState scaffoldState, String str, Pair pair, MutableState mutableState) {
        this.viewModel = termsOfSaleViewModel;
        this.navController = navHostController;
        this.coroutineScope = coroutineScope;
        this.scaffoldState = scaffoldState;
        this.route = str;
        this.termsPair = pair;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        // Both branches open with b0 under different keys and end with q(false). The true branch
        // adds q(true) before that, matching its extra f0 call.
        if (z) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.b0(592789430);
            // The modifier is built inside-out: a fraction of 1.0f through SizeKt.d, then SizeKt.y
            // with 2, SizeKt.v with 0.0f and 536.0f, then the values 16, 0, 16 and 16 through
            // PaddingKt.k. Last comes the PrivacyTheme card background with the shape from
            // RoundedCornerShapeKt.b(3.0f).
            Modifier modifier = BackgroundKt.b(PaddingKt.k(SizeKt.v(SizeKt.y(SizeKt.d(Modifier.Companion.b, 1.0f), 2), 0.0f, 536.0f, 1), 16.0f, 0.0f, 16.0f, 16.0f, 2), PrivacyTheme.colors(gapComposer).cardBackground, RoundedCornerShapeKt.b(3.0f));
            // Box layout: creates or reuses the node, then applies policy, locals, key hash and modifier
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, false);
            // The key hash comes from Long.hashCode of gapComposer.T and is written onto the node
            // by the Updater calls below.
            int compoundKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier materialized = ComposedModifierKt.d(gapComposer, modifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            // f0 has to come before the S check and the Updater calls, and the S field chooses
            // between l with the node constructor and p0.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
            TermsOfSaleViewModel viewModel = this.viewModel;
            // The IndexedAction is rebuilt only when i reports a changed viewModel or when P
            // returns the sentinel on the first pass.
            boolean changed = gapComposer.i(viewModel);
            Object rememberedAction = gapComposer.P();
            Object empty = Composer.Companion.a;
            if (changed || rememberedAction == empty) {
                rememberedAction = new IndexedAction(17, viewModel);
                gapComposer.m0(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            // The checks cover viewModel, navController and coroutineScope through i, and
            // scaffoldState and route through g. mutableState is not checked, so replacing only
            // that object keeps the earlier callback.
            boolean callbackChanged = gapComposer.i(viewModel);
            NavHostController navController = this.navController;
            callbackChanged = callbackChanged | gapComposer.i(navController);
            CoroutineScope coroutineScope = this.coroutineScope;
            callbackChanged = callbackChanged | gapComposer.i(coroutineScope);
            ScaffoldState scaffoldState = this.scaffoldState;
            callbackChanged = callbackChanged | gapComposer.g(scaffoldState);
            String route = this.route;
            callbackChanged = callbackChanged | gapComposer.g(route);
            Object rememberedCallback = gapComposer.P();
            if (callbackChanged || rememberedCallback == empty) {
                TermsOfSaleCardCallback callback = new TermsOfSaleCardCallback(viewModel, navController, coroutineScope, this.mutableState, scaffoldState, route);
                gapComposer.m0(callback);
                rememberedCallback = callback;
            }
            // The card receives null as its first argument and 0 as its flags, along with both
            // remembered objects and termsPair.
            TermsofSaleBlockerCardScreenKt.TermsOfSaleBlockerCardContent(null, onAction, (Function1) rememberedCallback, this.termsPair, gapComposer, 0);
            gapComposer.q(true);
            gapComposer.q(false);
        } else {
            GapComposer gapComposer = (GapComposer) composer;
            // This branch uses a different b0 key from the card branch and emits nothing between
            // b0 and q(false).
            gapComposer.b0(594510581);
            gapComposer.q(false);
        }
        return Unit.INSTANCE;
    }
}
