/*
 * Composable content for the whole landing screen. It chooses a background colour from the state
 * and layout type, applies the system bar theme, and places a Scaffold inside a full-size box,
 * handing ScaffoldKt.a one LandingPageLoginContent lambda and one LandingPageScaffoldBody lambda.
 * Two holders are created once and reused on later passes: a Boolean state and a padding state,
 * and both lambdas receive the padding state. A block keyed on whether the state is Success
 * receives onExit and the Boolean state.
 */
package com.peltador.android.growthui.landingpage;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.growthui.common.theme.LocalGrowthUITheme;
import com.peltador.android.growthui.landingpage.components.LocalCompositionsKt;
import com.peltador.android.growthui.landingpage.components.v2.LandingPageHeaderV2Kt;
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics;
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.LandingPageLoginContent;

/**
 * Receives the composer and change flags. It returns Unit.a whether it draws or skips.
 */
public final class LandingPageScreenContent implements Function2 {
    public final LandingPageUIState state;
    public final Function0 onExit;
    public final Function0 onRetry;
    /**
     * Passed both to LandingPageLoginContent and to the body's constructor, where it fills the
     * body's onExit field.
     */
    public final Function1 onProductSelected;
    /**
     * Passed on to the scaffold body as its onRetry field, which only TabbedLayout uses.
     */
    public final Function2 onAnalyticsEvent;
    /**
     * Becomes the body's onProductSelected field, so the layout product wrappers are built around
     * it.
     */
    public final Function2 onSignIn;

    public LandingPageScreenContent(final LandingPageUIState landingPageUIState, final Function0 function0, final Function0 function02, final Function1 function1, final Function2 function2, final Function2 function3) {
        this.state = landingPageUIState;
        this.onExit = function0;
        this.onRetry = function02;
        this.onProductSelected = function1;
        this.onAnalyticsEvent = function2;
        this.onSignIn = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        // Read but not used
        final int marker = LandingPageKt.screenMarker;
        // With intValue 2 the second argument is false (2 & 3 == 2); with 0 or 3 it is true.
        if (((GapComposer)composer).S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // Read from the LocalLandingPageAnalytics composition local and cast to
            // LandingPageAnalytics only when it is handed to the body.
            final Object k = ((GapComposer)composer).k(LocalCompositionsKt.LocalLandingPageAnalytics);
            Object d0 = ((GapComposer)composer).P();
            // The Boolean holder starts as FALSE, and a new one is made only when P returns
            // Composer.Companion.a.
            if (d0 == Composer.Companion.a) {
                d0 = SnapshotStateKt.j(Boolean.FALSE);
                ((GapComposer)composer).m0(d0);
            }
            final MutableState mutableState = (MutableState)d0;
            final LandingPageUIState state = this.state;
            // b acts both as the key for the block and as the switch for the colour. Moving
            // between Success and any other state flips it, while going from Loading to Exiting
            // does not.
            final boolean b = state instanceof LandingPageUIState.Success;
            boolean h = ((GapComposer)composer).h(b);
            final Function0 onExit = this.onExit;
            h |= ((GapComposer)composer).g(onExit);
            Object o4 = ((GapComposer)composer).P();
            // The block is rebuilt when h(b) or g(onExit) returns true, or when nothing is stored
            // yet. mutableState is not part of that check.
            if (h || o4 == Composer.Companion.a) {
                final LandingPageKt$LandingPageScreen$2$1$1 landingPageKt$LandingPageScreen$2$1$1 = new LandingPageKt$LandingPageScreen$2$1$1(b, onExit, mutableState, null);
                ((GapComposer)composer).m0(landingPageKt$LandingPageScreen$2$1$1);
                o4 = landingPageKt$LandingPageScreen$2$1$1;
            }
            EffectsKt.e(composer, b, (Function2)o4);
            // The top bar is shown only for Success with showTopBar set; Loading and Exiting
            // always give false.
            final boolean b2 = state instanceof LandingPageUIState.Success && ((LandingPageUIState.Success)state).config.showTopBar;
            Object p = ((GapComposer)composer).P();
            if (p == Composer.Companion.a) {
                // The default padding is 20 on start and end and 18 on top and bottom. It is
                // created once and then shared by the login content and the scaffold body.
                p = SnapshotStateKt.j(new PaddingValuesImpl(20.0f, 18.0f, 20.0f, 18.0f));
                ((GapComposer)composer).m0(p);
            }
            final MutableState mutableState2 = (MutableState)p;
            // V2 and partnership layouts use the header colour as the page background
            long color;
            if (b) {
                final LandingPageLayoutType a2 = ((LandingPageUIState.Success)state).config.layoutType;
                if (a2 instanceof LandingPageLayoutType.AllAccessStandaloneV2 || a2 instanceof LandingPageLayoutType.CompanyPartnershipStandalone) {
                    ((GapComposer)composer).b0(1870949175);
                    color = LandingPageHeaderV2Kt.highlightColor.resolve(composer);
                    ((GapComposer)composer).q(false);
                }
                else {
                    ((GapComposer)composer).b0(1871013314);
                    color = LocalGrowthUITheme.current(composer).lightMaterialPalette.resolve(composer);
                    ((GapComposer)composer).q(false);
                }
            }
            else {
                ((GapComposer)composer).b0(1871013314);
                // A state other than Success uses the theme palette under the same group key as
                // the fallback branch inside Success.
                color = LocalGrowthUITheme.current(composer).lightMaterialPalette.resolve(composer);
                ((GapComposer)composer).q(false);
            }
            // The system bar theme follows the dark-theme query rather than the background colour
            // chosen above.
            final boolean a3 = DarkTheme_androidKt.a(composer);
            LandingPageKt.ApplySystemBarTheme(a3, composer, 0);
            // The box fills the available size and is painted with the chosen colour in a
            // rectangle shape.
            final Modifier b3 = BackgroundKt.b(SizeKt.c, color, RectangleShapeKt.a);
            final MeasurePolicy d2 = BoxKt.d(Alignment.Companion.a, false);
            final int int1 = Long.hashCode(((GapComposer)composer).T);
            final PersistentCompositionLocalMap m = ((GapComposer)composer).m();
            final Modifier c = ComposedModifierKt.d((Composer)composer, b3);
            ((GapComposer)composer).f0();
            if (((GapComposer)composer).S) {
                ((GapComposer)composer).l((Function0)ComposeUiNode.Companion.b);
            }
            else {
                ((GapComposer)composer).p0();
            }
            Updater.c((Composer)composer, d2, ComposeUiNode.Companion.f);
            Updater.c((Composer)composer, m, ComposeUiNode.Companion.e);
            Updater.c((Composer)composer, int1, ComposeUiNode.Companion.g);
            Updater.b((Composer)composer, ComposeUiNode.Companion.h);
            Updater.c((Composer)composer, c, ComposeUiNode.Companion.d);
            final Modifier modifier = Modifier.Companion.b;
            // The insets from WindowInsets_androidKt.b become padding on the scaffold's modifier.
            final AndroidWindowInsets insets = WindowInsets_androidKt.b(composer);
            // Both lambdas share state and mutableState2. The login content also gets the top-bar
            // flag, the colour, onRetry and onProductSelected. The body also gets the analytics
            // local, and because of its constructor order, onProductSelected, onAnalyticsEvent and
            // onSignIn fill its onExit, onRetry and onProductSelected fields.
            ScaffoldKt.a(WindowInsetsPaddingKt.c(modifier, insets), ComposableLambdaKt.b(952964411, (Function2)new LandingPageLoginContent(state, mutableState2, b2, color, this.onRetry, this.onProductSelected), (Composer)composer), null, null, null, 0, Color.i, 0L, null, ComposableLambdaKt.b(-1065923066, (Function3)new LandingPageScaffoldBody(state, this.onProductSelected, this.onAnalyticsEvent, this.onSignIn, (LandingPageAnalytics)k, mutableState2), (Composer)composer), (Composer)composer, 806879280, 444);
            ((GapComposer)composer).q(true);
        }
        else {
            ((GapComposer)composer).V();
        }
        // Unit.a is returned whether or not the content was skipped.
        return Unit.a;
    }
}
