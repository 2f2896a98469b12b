/*
 * Scaffold body for the terms-of-sale flow, called with the scaffold's PaddingValues, a composer
 * and change flags. It emits one layout node, modified by the padding plus SizeKt.c, and places
 * three children in it. The first is a ClickableOverlay fed by blockerState. The second is a
 * NavHost on navController whose graph lambda is a DispatchingLambda4. The third is an
 * AnimatedContent on the same blocker flag that shows TermsOfSaleBlockerLambda. The graph and
 * transition lambdas are kept in composer slots, while the content lambda is built anew on each
 * pass. If the flag test fails, only composer.V() runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TermsofSaleBlockerCardScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TermsOfSaleMainContent implements Function3 {
    public final NavHostController navController;
    public final TermsOfSaleViewModel viewModel;
    public final State blockerState;
    public final MutableState confirmState;
    public final MutableState pendingState;
    public final CoroutineScope coroutineScope;
    public final ScaffoldState scaffoldState;
    public final String route;
    public final Pair routeArgs;

    public TermsOfSaleMainContent(ScaffoldState scaffoldState, MutableState confirmState, MutableState pendingState, State blockerState, NavHostController navController, TermsOfSaleViewModel viewModel, String route, Pair routeArgs, CoroutineScope coroutineScope) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.blockerState = blockerState;
        this.confirmState = confirmState;
        this.pendingState = pendingState;
        this.coroutineScope = coroutineScope;
        this.scaffoldState = scaffoldState;
        this.route = route;
        this.routeArgs = routeArgs;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues paddingValues = (PaddingValues) p1;
        GapComposer composer = (GapComposer) p2;
        int topBarPadding = ((Integer) p3).intValue();
        paddingValues.getClass();
        // The bits under mask 6 describe paddingValues and are filled only when both are clear, so
        // 0 becomes 4 or 2 according to composer.g, while an incoming 2 or 4 is kept.
        if ((topBarPadding & 6) == 0) {
            topBarPadding |= composer.g(paddingValues) ? 4 : 2;
        }

        // The second argument is false only when the flags masked with 19 equal 18, for example
        // flags of exactly 18.
        if (composer.S(topBarPadding & 1, (topBarPadding & 19) != 18)) {
            Modifier paddedModifier = PaddingKt.f(Modifier.Companion.b, paddingValues);
            FillElement element = SizeKt.c;
            // The SizeKt.c element is also passed on its own to the NavHost call below, so both
            // share it.
            Modifier contentModifier = paddedModifier.i(element);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.h, false);
            // Long.hashCode XORs the high and low 32 bits of composer.T into one int.
            int hashCode = Long.hashCode(composer.T);
            PersistentCompositionLocalMap localMap = composer.m();
            Modifier modifier = ComposedModifierKt.d(composer, contentModifier);
            ComposeUiNode.j.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // composer.f0 here and composer.q(true) at the end bracket this node; the overlay,
            // NavHost and AnimatedContent emitted between them are its children.
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }

            // The measure policy, locals map, hash, Updater.b step and modifier are written
            // through the ComposeUiNode companion setters in this fixed order.
            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, modifier, ComposeUiNode.Companion.d);
            Boolean blockerVisible = (Boolean) this.blockerState.getValue();
            TermsofSaleBlockerCardScreenKt.ClickableOverlay(blockerVisible, composer, 0);
            // The graph lambda is rebuilt only when composer.i reports a change in viewModel or
            // the slot equals Composer.Companion.a. A new confirmState or pendingState object
            // alone does not rebuild it, so the stored lambda keeps the ones it was built with.
            boolean viewModelChanged = composer.i(this.viewModel);
            Object navGraphBuilderFactory = composer.P();
            Object lambda = Composer.Companion.a;
            // A single bar is used, so both sides are evaluated even when the first is true.
            if ((viewModelChanged | (navGraphBuilderFactory == lambda))) {
                navGraphBuilderFactory = new DispatchingLambda4(this.confirmState, this.viewModel, this.pendingState, 2);
                composer.m0(navGraphBuilderFactory);
            }

            NavHostController navController1 = this.navController;
            Function1 lambda1 = (Function1) navGraphBuilderFactory;
            NavHostKt.b(navController1, "TermsOfSaleMainContent", element, null, null, null, null, null, lambda1, composer, 0, 1016);
            Boolean isVisible = (Boolean) this.blockerState.getValue();
            // The blocker flag is unboxed for AnimatedContent, so a null value throws here.
            isVisible.getClass();
            Object transition = composer.P();
            // The transition lambda has no dependencies, so it is created once, when the slot
            // still equals Composer.Companion.a, and reused afterwards.
            if (transition == lambda) {
                transition = new NoCaptureFunction1(8);
                composer.m0(transition);
            }

            Function1 lambda2 = (Function1) transition;
            // The content lambda captures the current viewModel, navController, coroutineScope,
            // scaffoldState, route, routeArgs and pendingState under a fixed key on each pass.
            AnimatedContentKt.b(isVisible, null, lambda2, null, null, null, ComposableLambdaKt.b(-1921333171, new TermsOfSaleBlockerLambda(this.viewModel, navController1, this.coroutineScope, this.scaffoldState, this.route, this.routeArgs, this.pendingState), composer), composer, 1573248, 58);
            composer.q(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
