/*
 * Builds the interstitial skip button as a composable lambda that Compose calls with its composer.
 * It first registers a countdown effect and a remembered click callback. It then lays out a Box
 * that holds a Row with a label and a trailing element. The shared showContinue state picks
 * between the two visual modes: skip-with-countdown or continue-with-arrow. The countdown and
 * isSkipVisible states are shared with the effect object, and each pass re-reads them.
 */
package com.peltador.android.ads.interstitial.ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.android.ads.interstitial.ui.compose.theme.DimensKt;
import com.peltador.crossword.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.CallbackDispatcher;
import unnamed.Helpers;

/**
 * Only the second invoke argument, the GapComposer, is used; the first and third arguments are
 * ignored. Every styling value is captured once in the constructor and re-read on each pass.
 */
public final class SkipButtonContent implements Function3 {
    public final InterstitialComposeScope scope;
    /**
     * Read through a cast to SnapshotMutableIntStateImpl further down, so any other
     * MutableIntState implementation here fails with ClassCastException.
     */
    public final MutableIntState countdown;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Shape shape;
    public final Function0 onClick;
    public final PaddingValues contentPadding;
    /**
     * Handed to the effect object and read on each pass, so a change to it reaches both the effect
     * and this composition.
     */
    public final MutableState isSkipVisible;
    /**
     * Read three times per pass: for the click argument, the label choice and the trailing
     * element, so one flip switches all three together.
     */
    public final MutableState showContinue;
    public final String continueLabel;
    public final long textColor;
    public final long textSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final int textAlign;
    public final TextStyle textStyle;
    /**
     * Nullable; when set, it fully replaces the default trailing spacer plus icon or countdown,
     * and it receives the raw countdown int.
     */
    public final Function3 customContent;
    public final long iconTint;

    public SkipButtonContent(InterstitialComposeScope scope, MutableIntState countdown, Modifier modifier, long backgroundColor, Shape shape, Function0 onClick, PaddingValues contentPadding, MutableState isSkipVisible, MutableState showContinue, String continueLabel, long textColor, long textSize, FontWeight fontWeight, FontFamily fontFamily, int textAlign, TextStyle textStyle, Function3 customContent, long iconTint) {
        this.scope = scope;
        this.countdown = countdown;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.isSkipVisible = isSkipVisible;
        this.showContinue = showContinue;
        this.continueLabel = continueLabel;
        this.textColor = textColor;
        this.textSize = textSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.textStyle = textStyle;
        this.customContent = customContent;
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GapComposer composer = (GapComposer) obj2;
        InterstitialComposeScope interstitialComposeScope = this.scope;
        // The cast assumes the scope is an InterstitialComposeScopeInstance; any other
        // InterstitialComposeScope implementation throws ClassCastException here.
        Boolean timerEnabled = ((InterstitialComposeScopeInstance) interstitialComposeScope).timerEnabled;
        MutableState mutableState = this.isSkipVisible;
        // Reading the state value during composition ties this composition to isSkipVisible, so a
        // change to it reaches this code again.
        Boolean skipVisible = (Boolean) mutableState.getValue();
        MutableIntState mutableIntState = this.countdown;
        boolean g = composer.g(mutableIntState) | composer.g(interstitialComposeScope);
        Object P = composer.P();
        Object empty = Composer.Companion.a;
        // A new effect object is built only when either guard check on countdown or scope is true,
        // or when the stored slot still holds the Composer empty marker. Otherwise the earlier
        // instance is reused, so an unchanged scope does not create a fresh lambda on each pass.
        if (g || P == empty) {
            P = new InterstitialComponentsKt$SkipButton$5$1$1(interstitialComposeScope, mutableIntState, mutableState, null);
            composer.m0(P);
        }
        // timerEnabled and the current skipVisible value are passed alongside the effect object,
        // so the effect call sees both of them on every pass.
        EffectsKt.g(timerEnabled, skipVisible, (Function2) P, composer);
        composer.k(DimensKt.LocalDimens);
        Modifier background = BackgroundKt.b(SizeKt.f(this.modifier, 40.0F), this.backgroundColor, this.shape);
        // showContinue is passed as the enabled argument of the clickable chain below, so its
        // current value goes into the modifier on each pass.
        boolean enabled = (Boolean) this.showContinue.getValue();
        boolean g2 = composer.g(interstitialComposeScope) | composer.g(this.onClick);
        Object P2 = composer.P();
        // The same remember-or-rebuild rule as the effect applies here: the dispatcher is rebuilt
        // when the scope or onClick changes, or on the first pass.
        if (g2 || P2 == empty) {
            P2 = new CallbackDispatcher(interstitialComposeScope, 1, this.onClick);
            composer.m0(P2);
        }
        // contentPadding is applied after the clickable wrapper, so it sits inside the background
        // and click wrapper rather than outside it.
        Modifier f2 = PaddingKt.f(ClickableKt.c(background, enabled, null, null, (Function0) P2, 14), this.contentPadding);

        // Box node
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
        int hashCode = Long.hashCode(composer.T);
        PersistentCompositionLocalMap m = composer.m();
        Modifier d2 = ComposedModifierKt.d(composer, f2);
        ComposeUiNode.j.getClass();
        Function0 function0 = ComposeUiNode.Companion.b;
        // The branch either inserts a new node through the ComposeUiNode factory or reuses the
        // existing one; the setters below run in both cases.
        composer.f0();
        if (composer.S) {
            composer.l(function0);
        } else {
            composer.p0();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        // The measure policy, local map, composite hash and composed modifier are pushed through
        // the ComposeUiNode setters in this order for the Box.
        Updater.c(composer, boxPolicy, setMeasurePolicy);
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.e;
        Updater.c(composer, m, setCompositionLocalMap);
        Function2 function2 = ComposeUiNode.Companion.g;
        Updater.c(composer, Integer.valueOf(hashCode), function2);
        Function1 function1 = ComposeUiNode.Companion.h;
        Updater.b(composer, function1);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.c(composer, d2, setModifier);

        // Row node
        Modifier.Companion companion = Modifier.Companion.b;
        // The Row starts from a fresh Modifier.Companion with 1.0f, so the caller's modifier
        // applies only to the outer Box.
        Modifier c2 = SizeKt.c(companion, 1.0f);
        RowMeasurePolicy a = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
        int hashCode2 = Long.hashCode(composer.T);
        PersistentCompositionLocalMap m2 = composer.m();
        Modifier d3 = ComposedModifierKt.d(composer, c2);
        composer.f0();
        if (composer.S) {
            composer.l(function0);
        } else {
            composer.p0();
        }
        // The setters are applied in the same order as for the Box; Helpers.updateComposer covers
        // the hash step through function2 and function1.
        Updater.c(composer, a, setMeasurePolicy);
        Updater.c(composer, m2, setCompositionLocalMap);
        Helpers.updateComposer(hashCode2, composer, function2, composer, function1);
        Updater.c(composer, d3, setModifier);
        String label;
        // In continue mode the label joins the continue_to string, a single space and
        // continueLabel; for example continueLabel "Puzzle" gives "<continue_to text> Puzzle".
        // Otherwise only the skip_ad string is used.
        if ((Boolean) this.showContinue.getValue()) {
            composer.b0(-1277287492);
            label = StringResources_androidKt.c(composer, R.string.continue_to) + " " + this.continueLabel;
            composer.q(false);
        } else {
            label = Helpers.getStringResourceAndSetFlag(composer, -1277179674, R.string.skip_ad, composer, false);
        }
        // The label receives textColor, textSize, fontWeight, fontFamily, textAlign wrapped in
        // TextAlign, and textStyle. The countdown text below gets the identical set, so both
        // pieces look alike.
        TextKt.d(label, null, this.textColor, this.textSize, this.fontWeight, this.fontFamily, 0L, new TextAlign(this.textAlign), 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 129834);
        Function3 function3 = this.customContent;
        // With no custom content, continue mode shows a spacer and the ic_arrow icon tinted with
        // iconTint. Skip mode shows a spacer and the countdown number.
        if (function3 == null) {
            composer.b0(-1276715635);
            if ((Boolean) this.showContinue.getValue()) {
                composer.b0(-1276689781);
                SpacerKt.a(composer, SizeKt.t(companion, 10.0F));
                IconKt.b(VectorResources_androidKt.b(composer, R.drawable.ic_arrow), null, null, this.iconTint, composer, 48, 4);
                composer.q(false);
            } else {
                composer.b0(-1276305970);
                SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                // The countdown int is turned into its decimal text; for example a state value of
                // 5 shows "5" beside the skip label.
                TextKt.d(String.valueOf(((SnapshotMutableIntStateImpl) mutableIntState).i()), null, this.textColor, this.textSize, this.fontWeight, this.fontFamily, 0L, new TextAlign(this.textAlign), 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 129834);
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.b0(-1275763780);
            // Custom content receives the current countdown int and the composer, so it can render
            // its own countdown display.
            function3.invoke(((SnapshotMutableIntStateImpl) mutableIntState).i(), composer, 0);
            composer.q(false);
        }
        composer.q(true);
        composer.q(true);
        return Unit.a;
    }
}
