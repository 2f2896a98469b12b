/*
 * Renders one of three composable bodies, chosen by kind, from a shared boolean checkedState that
 * is read inside invoke, so each call sees its current value. Kinds 0 and 1 take caller content
 * with a composer and change flags, pick the theme's border or activeBorder color from the state,
 * and emit one layout node whose setup ends by passing the content on. They differ only in the
 * keys given to b0. Any other kind takes a LazyItemScope and passes the negated state with a fixed
 * lambda from ComposableSingletons$DevSettingsScreenKt to AnimatedVisibilityKt.d.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.devsettings.base.composables.ComposableSingletons$DevSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * kind is fixed at construction. Any value other than 0 or 1 takes the last branch, which expects
 * p1 to be a LazyItemScope rather than a Function2.
 */
public final class BorderBoxLambda implements Function3 {
    public final int kind;
    /**
     * A false value selects border in kinds 0 and 1 and becomes a leading true argument in the
     * last branch. A true value selects activeBorder and a leading false.
     */
    public final State checkedState;

    public BorderBoxLambda(State checkedState, int kind) {
        this.kind = kind;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        BiasAlignment alignment = Alignment.Companion.a;
        Modifier.Companion companion = Modifier.Companion.b;
        if (kind == 0) {
            Function2 content = (Function2) p1;
            Composer composer2 = (Composer) p2;
            int i = (Integer) p3;
            content.getClass();
            // When bits 2 and 4 of i are both clear, one of them is filled from the composer's
            // i(content) result: 4 for true, 2 for false. A caller that already set either bit
            // keeps it.
            if ((i & 6) == 0) {
                i |= ((GapComposer) composer2).i(content) ? 4 : 2;
            }
            // z2 is false only when the masked bits equal exactly 18, meaning bits 2 and 16 are
            // set and bit 1 is clear. For example, i = 18 gives false, while i = 19 or i = 20
            // gives true.
            boolean z2 = (i & 0x13) != 18;
            GapComposer composer = (GapComposer) composer2;
            if (composer.S(i & 1, z2)) {
                long borderColor;
                // Each color branch sits between b0 with its own key and q(false). Keep each pair
                // balanced and the two keys distinct.
                if (!(Boolean) this.checkedState.getValue()) {
                    composer.b0(-2135888829);
                    borderColor = ((BugReportingUIColors) composer.k(BugReportingUIColorsKt.LocalBugReportingColors)).border;
                    composer.q(false);
                } else {
                    composer.b0(-2135756893);
                    borderColor = ((BugReportingUIColors) composer.k(BugReportingUIColorsKt.LocalBugReportingColors)).activeBorder;
                    composer.q(false);
                }
                // Only the color depends on state. The numbers 1, 4, 16 and 12 are fixed, and the
                // chain is built anew on every run through this branch.
                Modifier modifier2 = PaddingKt.h(BorderKt.a(companion, 1.0f, borderColor, RoundedCornerShapeKt.b(4.0f)), 16.0f, 12.0f);
                MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                // These values are taken before f0 and the node branch. They are applied
                // afterwards through Updater in this order: measure policy, composition locals,
                // the hash of composer.T, the Updater.b call, then the composed modifier.
                int hashCode2 = Long.hashCode(composer.T);
                PersistentCompositionLocalMap compositionLocalMap = composer.m();
                Modifier composedModifier = ComposedModifierKt.d(composer, modifier2);
                ComposeUiNode.j.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                composer.f0();
                // The S flag decides between l(nodeFactory) and p0(). Either way, the Updater
                // calls below follow.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, compositionLocalMap, ComposeUiNode.Companion.e);
                Updater.c(composer, hashCode2, ComposeUiNode.Companion.g);
                Updater.b(composer, ComposeUiNode.Companion.h);
                Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                // i & 14 keeps bits 2, 4 and 8, so the 4 or 2 set above travels with content into
                // Helpers.invokeAndSetFlag.
                Helpers.invokeAndSetFlag(i & 14, content, composer, true);
            } else {
                // When S returns false, nothing is emitted and checkedState is not read.
                composer.V();
            }
            return Unit.INSTANCE;
        } else if (kind == 1) {
            Function2 content2 = (Function2) p1;
            Composer composer3 = (Composer) p2;
            int skipped = (Integer) p3;
            content2.getClass();
            if ((skipped & 6) == 0) {
                skipped |= ((GapComposer) composer3).i(content2) ? 4 : 2;
            }
            boolean z4 = (skipped & 0x13) != 18;
            GapComposer composer = (GapComposer) composer3;
            if (composer.S(skipped & 1, z4)) {
                long borderColor;
                if (!(Boolean) this.checkedState.getValue()) {
                    composer.b0(-56674182);
                    borderColor = ((BugReportingUIColors) composer.k(BugReportingUIColorsKt.LocalBugReportingColors)).border;
                    composer.q(false);
                } else {
                    composer.b0(-56542246);
                    borderColor = ((BugReportingUIColors) composer.k(BugReportingUIColorsKt.LocalBugReportingColors)).activeBorder;
                    composer.q(false);
                }
                Modifier modifier3 = PaddingKt.h(BorderKt.a(companion, 1.0f, borderColor, RoundedCornerShapeKt.b(4.0f)), 16.0f, 12.0f);
                MeasurePolicy measurePolicy2 = BoxKt.d(alignment, false);
                int hashCode5 = Long.hashCode(composer.T);
                PersistentCompositionLocalMap compositionLocalMap2 = composer.m();
                Modifier composedModifier2 = ComposedModifierKt.d(composer, modifier3);
                ComposeUiNode.j.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.b;
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory2);
                } else {
                    composer.p0();
                }
                Updater.c(composer, measurePolicy2, ComposeUiNode.Companion.f);
                Updater.c(composer, compositionLocalMap2, ComposeUiNode.Companion.e);
                Updater.c(composer, hashCode5, ComposeUiNode.Companion.g);
                Updater.b(composer, ComposeUiNode.Companion.h);
                Updater.c(composer, composedModifier2, ComposeUiNode.Companion.d);
                Helpers.invokeAndSetFlag(skipped & 14, content2, composer, true);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        } else {
            LazyItemScope lazyItemScope = (LazyItemScope) p1;
            Composer composer4 = (Composer) p2;
            int changed = (Integer) p3;
            lazyItemScope.getClass();
            // Here the mask is 0x11 and the test value 16: changed = 16 gives false and 17 gives
            // true. Unlike kinds 0 and 1, no bits are derived from p1.
            boolean z5 = (changed & 0x11) != 16;
            GapComposer composer = (GapComposer) composer4;
            if (composer.S(changed & 1, z5)) {
                // The negation makes the first argument true while checkedState is false. 196608
                // and 30 are passed unchanged.
                AnimatedVisibilityKt.d(!(Boolean) this.checkedState.getValue(), null, null, null, null, ComposableSingletons$DevSettingsScreenKt.lambda4, composer, 196608, 30);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}
