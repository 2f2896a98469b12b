/*
 * Lays out the daily victory dialog as a column inside a BoxWithConstraints scope. The column
 * holds a close icon, the congratulations content, a divider, a spacer, a footer with subscribe
 * and share buttons, and a closing spacer. invoke first picks a Dimens size class from the scope's
 * constraints and a CongratsDimens from the scope; both are stored with the composer and
 * recomputed only when g reports the scope changed. Those two objects then size every child. The
 * state and eleven callbacks come in through the constructor and are forwarded unchanged, except
 * the close callback, which is wrapped in an ActionThunk.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.core.victoryDialog.components.CongratsDimens;
import com.peltador.games.core.victoryDialog.components.CongratsDimensKt;
import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ActionThunk;
import unnamed.SpacerHelpers;

public final class DailyVictoryScreenContent implements Function3 {
    public final Function0 onCloseClick;
    public final DailyCongratsState state;
    public final Function0 onSecondaryClick;
    public final Function0 onSpellingBeeClick;
    public final Function0 onMidiClick;
    public final Function0 onMiniClick;
    public final Function0 onBonusClick;
    public final Function0 onBonusPromoImpression;
    public final Function0 onCollectionClick;
    public final Function0 onCollectionImpression;
    public final Function0 onSubscribeClick;
    public final Function0 onShareClick;

    /**
     * Argument order differs from field order: the state comes second, and the subscribe and share
     * callbacks come last. Callers must pass them in exactly this sequence, since every callback
     * has the same Function0 type.
     */
    public DailyVictoryScreenContent(Function0 function0, DailyCongratsState dailyCongratsState, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011) {
        this.onCloseClick = function0;
        this.state = dailyCongratsState;
        this.onSecondaryClick = function02;
        this.onSpellingBeeClick = function03;
        this.onMidiClick = function04;
        this.onMiniClick = function05;
        this.onBonusClick = function06;
        this.onBonusPromoImpression = function07;
        this.onCollectionClick = function08;
        this.onCollectionImpression = function09;
        this.onSubscribeClick = function010;
        this.onShareClick = function011;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 of the flag word are clear, they are filled from g on the scope: 4 if
        // it reports a change, 2 otherwise. This happens before the check below reads the word.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(scope) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // The low bit, and a test of bits 0, 1 and 4 against 18, go to the composer's S check.
        // Only when it passes is anything recomputed or laid out.
        if (gapComposer.S(intValue & 1, (intValue & 19) != 18)) {
            boolean constraintsChanged = gapComposer.g(scope);
            Object rememberedDimens = gapComposer.P();
            Object empty = Composer.Companion.a;
            // The size class is cached and chosen again when a resize or rotation changes the
            // constraints, switching between Compact, Medium and Large.
            if (constraintsChanged || rememberedDimens == empty) {
                // The size class is chosen from the available constraints
                if (Dp.a(scope.c(), 750.0F) < 0) {
                    // Branch example: c() of 700 lands here whatever a() is. c() of 800 with a()
                    // of 600 reaches Large, and c() of 800 with a() of 500 falls to Medium. Every
                    // class is built from a().
                    rememberedDimens = new Compact(scope.a());
                } else if (Dp.a(scope.c(), 750.0F) >= 0 && Dp.a(scope.a(), 550.0F) >= 0) {
                    rememberedDimens = new Large(scope.a());
                } else {
                    rememberedDimens = new Medium(scope.a());
                }
                gapComposer.m0(rememberedDimens);
            }
            Dimens dimens = (Dimens) rememberedDimens;
            Object rememberedCongratsDimens = gapComposer.P();
            if (constraintsChanged || rememberedCongratsDimens == empty) {
                // Cached like the size class, so it is also recomputed when the constraints change.
                rememberedCongratsDimens = CongratsDimensKt.createCongratsDimens(scope);
                gapComposer.m0(rememberedCongratsDimens);
            }
            CongratsDimens congratsDimens = (CongratsDimens) rememberedCongratsDimens;
            Modifier columnModifier = WindowInsetsPadding_androidKt.c(SizeKt.c);
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, gapComposer, 48);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier materializedModifier = ComposedModifierKt.d(gapComposer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.b;
            // Node setup runs before any child is emitted. f0 starts it; a new node is made from
            // the ComposeUiNode factory when the composer's S field is set, otherwise p0 is
            // called. Then the policy, local map, hash and materialized modifier are applied
            // through Updater.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(factory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            Painter closeIcon = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.close_icon, gapComposer, 0);
            Modifier.Companion companion = Modifier.Companion.b;
            // The close icon gets size 16 through SizeKt.o, with the 16 and 24 padding values from
            // PaddingKt.k. It is then aligned within the column using Alignment.Companion.o.
            Modifier iconModifier = SizeKt.o(PaddingKt.k(companion, 0.0F, 16.0F, 24.0F, 0.0F, 9), 16.0F);
            BiasAlignment.Horizontal endAlignment = Alignment.Companion.o;
            Modifier alignedIconModifier = ColumnScopeInstance.a.b(iconModifier, endAlignment);
            Function0 onCloseClick = this.onCloseClick;
            // onCloseClick is wrapped in ActionThunk(4, ...). The wrapper is rebuilt only when g
            // reports a different onCloseClick, so a new close callback takes effect on the next
            // pass that rebuilds it.
            boolean changed = gapComposer.g(onCloseClick);
            Object closeAction = gapComposer.P();
            if (changed || closeAction == empty) {
                closeAction = new ActionThunk(4, onCloseClick);
                gapComposer.m0(closeAction);
            }
            IconKt.a(closeIcon, "close button", ClickableKt.c(alignedIconModifier, false, null, null, (Function0) closeAction, 15),
                    GamesTheme.getCoreThemeColors(gapComposer).iconColor, gapComposer, 56, 0);
            // The content modifier is built with ColumnScope.a and factor 1.0, plus a 16 passed to
            // PaddingKt.i. DailyCongratsContent receives both size objects, the state and eight of
            // the callbacks.
            Modifier weightedModifier = ColumnScope.a(companion, 1.0F);
            Modifier contentModifier = PaddingKt.i(weightedModifier, 16.0F, 0.0F, 2);
            DailyVictoryScreenKt.DailyCongratsContent(dimens, congratsDimens, this.state, contentModifier, this.onSecondaryClick, this.onSpellingBeeClick, this.onMidiClick, this.onMiniClick, this.onBonusClick, this.onBonusPromoImpression, this.onCollectionClick, this.onCollectionImpression, gapComposer, 0);
            // The divider's modifier takes factor 1.0 through SizeKt.d and is backgrounded with
            // the theme's divider line colour in a rectangle shape.
            DividerKt.a(0.0F, 0, 14, 0L, gapComposer,
                    BackgroundKt.b(SizeKt.d(companion, 1.0F), GamesTheme.getExtendedColors(gapComposer).lineColors.divider, RectangleShapeKt.a));
            SpacerKt.a(gapComposer, SizeKt.f(companion, dimens.getSpacingLarge()));
            // Footer buttons take ColumnScope.a with 1.0 unless the dimens are Large or report
            // expanded width; then they get a fixed 165 through SizeKt.t. The same 165 is the
            // Large column width in ShareFooterContent.
            Modifier footerButtonModifier = !(dimens instanceof Large) && !dimens.isExpandedWidth() ? ColumnScope.a(companion, 1.0F)
                    : SizeKt.t(companion, 165.0F);
            // Only the subscribe and share callbacks reach the footer, together with the label
            // font size and tiny spacing from the dimens.
            CongratsFooterKt.CongratsFooter(dimens.getLabelFontSize(), dimens.getSpacingTiny(), PaddingKt.i(SizeKt.d(companion, 1.0F), 16.0F, 0.0F, 2), footerButtonModifier, this.onSubscribeClick, this.onShareClick,
                    gapComposer, 0);
            // A final spacer of the medium spacing closes the column after the footer.
            SpacerHelpers.endWithSpacer(companion, dimens.getSpacingMedium(), gapComposer, true);
        } else {
            // Reached when the S check fails: neither size object is read or recomputed, and no
            // child is emitted.
            gapComposer.V();
        }
        return Unit.a;
    }
}
