/*
 * Composable body that takes PaddingValues and emits a Box padded by them. The Box holds a notices
 * layout and, while loading, a progress indicator on top. The invoke first adds to the changed
 * flags whether the padding differs, then either runs the body or calls V to skip it. Inside,
 * showLoading chooses between a centered notices card and a notices column. Both receive the
 * negated isLoading, the banner, footer and header flags, the content lambda and a wrapped
 * composableContent. isLoading separately decides whether the accent-colored indicator is drawn.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.subauth.ui.ui.screens.LireContainerScreenKt;
import com.peltador.subauth.ui.ui.theme.SubauthTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LireContainerBoxContent implements Function3 {
    /**
     * Selects centeredNoticesCard when true and noticesColumn when false; it does not control the
     * progress indicator.
     */
    public final boolean showLoading;
    /**
     * Read twice: its negation is the first argument to the chosen notices layout, and when true a
     * progress indicator is added over the content.
     */
    public final boolean isLoading;
    public final boolean showBanner;
    public final ComposableLambdaImpl composableContent;
    public final boolean showFooter;
    public final boolean showHeader;
    public final Function2 content;

    public LireContainerBoxContent(boolean showLoading, boolean isLoading, boolean showBanner, boolean showFooter, boolean showHeader, Function2 content, ComposableLambdaImpl composableContent) {
        this.showLoading = showLoading;
        this.isLoading = isLoading;
        this.showBanner = showBanner;
        this.showFooter = showFooter;
        this.showHeader = showHeader;
        this.content = content;
        this.composableContent = composableContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        paddingValues.getClass();
        // When both bits under mask 6 are clear, the padding's state is filled in from g: 4 if g
        // returns true, otherwise 2. For example, flags 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 of the flags equal exactly 18.
        // For example, flags 18 give false, while 20 (4|16) give 16, which is true. Bit 0 is
        // passed separately.
        if (((GapComposer) composer).S(intValue & 1, (intValue & 19) != 18)) {
            boolean showBanner = this.showBanner;
            boolean showFooter = this.showFooter;
            boolean showHeader = this.showHeader;
            Function2 content = this.content;
            ComposableLambdaImpl composableContent = this.composableContent;
            Modifier.Companion companion = Modifier.Companion.b;
            // The padding is applied to the Box's own modifier, so the indicator's alignment is
            // measured inside the padded area.
            Modifier paddedModifier = PaddingKt.f(companion, paddingValues);
            BiasAlignment alignment = Alignment.Companion.a;
            MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
            // The key hash, the local map and the materialized modifier are all read from the
            // composer before the node is opened, and are pushed into it by the Updater calls
            // below.
            int currentCompositeKeyHash = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap currentCompositionLocalMap = ((GapComposer) composer).m();
            Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.f0();
            // The composer's S flag chooses between building a new node from the factory with l
            // and calling p0.
            if (gapComposer.S) {
                gapComposer.l(nodeFactory);
            } else {
                gapComposer.p0();
            }
            // Each Updater call pairs one value with a ComposeUiNode.Companion slot: the measure
            // policy, the composition-local map, the key hash, then h alone, then the modifier.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.c(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Each branch opens with b0 and its own integer key and closes with q(false),
            // including the empty else further down. Every b0 here has a matching q(false) before
            // its branch ends.
            if (this.showLoading) {
                gapComposer.b0(1645663192);
                // The first argument is !isLoading, so the notices receive false while loading.
                // composableContent is wrapped in ComposableContentLambda with selector 22 and
                // registered through ComposableLambdaKt.b under a fixed key.
                LireContainerScreenKt.centeredNoticesCard(!this.isLoading, showBanner, showFooter, showHeader, content, ComposableLambdaKt.b(1484395828, new ComposableContentLambda(composableContent, 22), composer), composer, 196608);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1646120473);
                // Same argument shape as the card branch, but with selector 23 and a different
                // lambda key.
                LireContainerScreenKt.noticesColumn(!this.isLoading, showBanner, showFooter, showHeader, content, ComposableLambdaKt.b(2116754083, new ComposableContentLambda(composableContent, 23), composer), composer, 196608);
                gapComposer.q(false);
            }
            // This child is emitted after the notices, so in the Box it is placed on top of them,
            // aligned with Alignment.Companion.e.
            if (this.isLoading) {
                gapComposer.b0(1646598896);
                // The indicator color comes from the accent of the SubauthTheme colors, read
                // through the current composer.
                long indicatorColor = ColorKt.d(SubauthTheme.colors(gapComposer).accent);
                BiasAlignment indicatorAlignment = Alignment.Companion.e;
                ProgressIndicatorKt.a(BoxScopeInstance.a.d(companion, indicatorAlignment), indicatorColor, 0.0f, 0L, 0, composer, 0, 28);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1646807991);
                gapComposer.q(false);
            }
            // q(true) closes the Box node opened before the children; it must come after both
            // child branches.
            gapComposer.q(true);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
