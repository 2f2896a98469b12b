/*
 * Content lambda for a BoxWithConstraints that lays out the welcome screen as one scrollable
 * column. It picks a Dimens set (Small, Medium or Large) from scope.c() and the large-screen flag.
 * The choice is remembered in the composition until either input changes. A header, artwork,
 * headline, description and three buttons are then emitted, each sized or padded from that set.
 * The three click callbacks captured at construction go straight to the three buttons.
 */
package com.peltador.games.features.welcome;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WelcomeScreenContent implements Function3 {
    public final Function1 $primaryClick;
    public final Function1 $secondaryClick;
    public final Function1 $tertiaryClick;

    public WelcomeScreenContent(Function1 function1, Function1 function12, Function1 function13) {
        this.$primaryClick = function1;
        this.$secondaryClick = function12;
        this.$tertiaryClick = function13;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        // Unboxing throws if the third argument is not an Integer.
        int changed = (Integer) o2;
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composer).g(scope) ? 4 : 2;
        }
        // shouldCompose is false only when the bits under mask 0x13 equal exactly 18. It goes to
        // S() together with the low force bit, and the false branch calls V() instead of emitting
        // anything.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldCompose)) {
            boolean larger = WelcomeScreenKt.isLargeScreen(gapComposer);
            boolean largerChanged = gapComposer.h(larger);
            boolean heightChanged = gapComposer.g(Float.valueOf(scope.c()));
            // The stored Dimens is reused unless the large-screen flag or scope.c() differs from
            // the last composition, or P() returns Composer.Companion.a.
            Object remembered = gapComposer.P();
            // Pick the dimension set that fits the available size
            if (largerChanged || heightChanged || remembered == Composer.Companion.a) {
                // scope.c() is checked against 670 and 850. Dp.a below zero against 670 picks
                // Small. Above zero against 850 picks Large, but only when larger is also true.
                // Anything else picks Medium, so a screen that is not large never gets Large,
                // whatever its value.
                if (Dp.a(scope.c(), 670.0F) < 0) {
                    remembered = new Small();
                } else if (Dp.a(scope.c(), 850.0F) > 0 && larger) {
                    remembered = new Large();
                } else {
                    remembered = new Medium();
                }
                // Only a freshly built set is written back; a reused set is not stored again.
                gapComposer.m0(remembered);
            }
            Dimens dimens = (Dimens) remembered;
            Modifier scrollModifier = ScrollKt.d(SizeKt.c, ScrollKt.b(gapComposer), false, 14);
            // Large screens get Arrangement.e and others Arrangement.c, based on the same
            // isLargeScreen check that later sets the header's top padding.
            ColumnMeasurePolicy policy = ColumnKt.a(WelcomeScreenKt.isLargeScreen(gapComposer) ? Arrangement.e : Arrangement.c,
                    Alignment.Companion.n, gapComposer, 48);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier modifier = ComposedModifierKt.d(gapComposer, scrollModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node through Updater, in this order, after the branch above.
            Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d);
            float headerTop;
            // Large screens drop the header's top padding to 0 instead of 50; the 50 side paddings
            // stay in both cases.
            if (WelcomeScreenKt.isLargeScreen(gapComposer)) {
                headerTop = 0.0F;
            } else {
                headerTop = 50.0F;
            }
            Modifier.Companion base = Modifier.Companion.b;
            // The children are emitted in this order inside the column, which sets their order on
            // screen; reordering these calls moves the elements.
            WelcomeScreenKt.Header(SizeKt.w(SizeKt.t(PaddingKt.k(base, 50.0F, headerTop, 50.0F, 0.0F, 8), dimens.headerWidth()), null, 3),
                    gapComposer, 0);
            // An aspect ratio of 1.0 keeps the artwork square, at the width taken from the Dimens
            // set.
            WelcomeScreenKt.Artwork(AspectRatioKt.a(SizeKt.t(PaddingKt.k(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), dimens.artworkWidth()), 1.0F),
                    gapComposer, 0);
            // Headline text size, line height, top padding and width all come from the chosen
            // Dimens set; only the 16 side paddings are fixed.
            WelcomeScreenKt.Headline(dimens.headlineTextSize(), dimens.headlineLineHeight(),
                    SizeKt.t(PaddingKt.k(base, 16.0F, dimens.headlineTopPadding(), 16.0F, 0.0F, 8), dimens.headlineWidth()), gapComposer, 0);
            WelcomeScreenKt.Description(dimens.descriptionTextSize(), dimens.descriptionLineHeight(),
                    SizeKt.t(PaddingKt.k(base, 16.0F, dimens.descriptionTopPadding(), 16.0F, 0.0F, 8), dimens.descriptionWidth()), gapComposer, 0);
            // The callbacks are passed on unchanged: the primary, secondary and tertiary buttons
            // get the constructor's first, second and third arguments.
            WelcomeScreenKt.PrimaryButton(PaddingKt.k(base, 0.0F, dimens.primaryButtonTopPadding(), 0.0F, 0.0F, 13), this.$primaryClick, gapComposer, 0);
            WelcomeScreenKt.SecondaryButton(PaddingKt.k(base, 0.0F, dimens.secondaryButtonTopPadding(), 0.0F, 0.0F, 13), this.$secondaryClick, gapComposer, 0);
            // Only this last button gets a non-zero fourth padding value, 4.
            WelcomeScreenKt.TertiaryButton(PaddingKt.k(base, 0.0F, dimens.tertiaryButtonTopPadding(), 0.0F, 4.0F, 5), this.$tertiaryClick, gapComposer, 0);
            gapComposer.q(true);
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}
