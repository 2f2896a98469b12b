/*
 * Draws the error screen inside a BoxWithConstraints scope as a column of five children: an
 * animated icon, a spacer, animated message text, a second spacer and an animated back button. The
 * box's constraints pick a Large or Medium ErrorDimension. errorType picks both the raw icon
 * animation and the message string. Sizes and spacing come from the chosen dimension, animation
 * specs come from a BaseErrorAnimationSpecs instance, and onBackClick goes to the back button.
 */
package com.peltador.games.integrations.hybrid.view.error;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.crossword.R;
import com.peltador.games.integrations.hybrid.utils.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.CredentialApiBridge;

/**
 * Holds the three inputs the composable body reads; invoke receives the box scope, the composer
 * and the changed bitmask as untyped arguments.
 */
public final class ErrorLayoutContent implements Function3 {
    public final ErrorType errorType;
    public final Function0 onBackClick;
    public final Modifier modifier;

    public ErrorLayoutContent(Modifier modifier, ErrorType errorType, Function0 onBackClick) {
        this.modifier = modifier;
        this.errorType = errorType;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int iconRawRes;
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When neither bit in 6 is set, bit 4 or bit 2 is added depending on g(boxScope); for
        // example, changed 0 with g false becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(boxScope) ? 4 : 2;
        }
        // Masking with 19 keeps bits 1, 2 and 16, and work is requested unless exactly 2 and 16
        // remain; a value of 2 gives true, 18 gives false, and 19 gives true.
        boolean shouldCompose = (intValue & 19) != 18;
        int skipFlag = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(skipFlag, shouldCompose)) {
            Object rememberedDimension = gapComposer.P();
            Object emptyValue = Composer.Companion.a;
            if (rememberedDimension == emptyValue) {
                // Large is chosen only when both Dp.a comparisons, c() against 750 and a() against
                // 550, are zero or more; otherwise Medium. This choice happens only when P returns
                // Composer.Companion.a, and the result is then passed to m0.
                rememberedDimension = Dp.a(boxScope.c(), 750.0f) >= 0 && Dp.a(boxScope.a(), 550.0f) >= 0 ? new Large() : new Medium();
                gapComposer.m0(rememberedDimension);
            }
            final ErrorDimension dimension = (ErrorDimension) rememberedDimension;
            Object rememberedSpecs = gapComposer.P();
            if (rememberedSpecs == emptyValue) {
                // Built under the same emptyValue check as the dimension and handed to m0 in the
                // same way.
                rememberedSpecs = new BaseErrorAnimationSpecs();
                gapComposer.m0(rememberedSpecs);
            }
            final BaseErrorAnimationSpecs specs = (BaseErrorAnimationSpecs) rememberedSpecs;
            Object rememberedIcon = gapComposer.P();
            final ErrorType errorType = this.errorType;
            if (rememberedIcon == emptyValue) {
                // Ordinal 0 maps to the offline animation and ordinal 1 to the error animation;
                // any other ordinal calls throwNoWhenBranchMatched and returns null before any
                // node is started.
                int ordinal = errorType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return null;
                    }
                    iconRawRes = R.raw.error_icon_animation;
                } else {
                    iconRawRes = R.raw.offline_icon_animation;
                }
                rememberedIcon = Integer.valueOf(iconRawRes);
                gapComposer.m0(rememberedIcon);
            }
            // Read through Number because the stored value is the boxed Integer created just
            // above.
            int iconRes = ((Number) rememberedIcon).intValue();
            final Function0 onBack = this.onBackClick;
            FillElement fillElement = SizeKt.c;
            Modifier modifier = this.modifier.i(fillElement);
            Arrangement.Vertical vertical = Arrangement.e;
            // The column's measure policy comes from Arrangement.e and Alignment.Companion.n; it
            // and the values below are fed to the node through Updater before any child is
            // emitted.
            final ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, androidx.compose.ui.Alignment.Companion.n, gapComposer, 54);
            int compoundKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            final Modifier materialized = ComposedModifierKt.d(gapComposer, modifier);
            final Function0 constructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
            Modifier iconModifier = SizeKt.o(androidx.compose.ui.Modifier.Companion.b, dimension.getHeight());
            // The icon's modifier uses getHeight from the dimension, while getIconSize goes to the
            // text further down.
            ErrorScreenKt.AnimatedIcon(iconRes, 432, gapComposer, iconModifier);
            SpacerKt.a(gapComposer, SizeKt.f(androidx.compose.ui.Modifier.Companion.b, dimension.getTopMargin()));
            int messageRes;
            // errorType is switched on a second time for the message, with the same ordinal
            // mapping and fallback: 0 gives user_offline_notice and 1 gives the generic error
            // message.
            int ordinal2 = errorType.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    CredentialApiBridge.throwNoWhenBranchMatched();
                    return null;
                }
                messageRes = R.string.generic_something_went_wrong_error_msg;
            } else {
                messageRes = R.string.user_offline_notice;
            }
            // Resolved each time this branch runs, not behind the emptyValue check the way the
            // icon id is.
            final String message = StringResources_androidKt.c(gapComposer, messageRes);
            long titleSize = dimension.getTitleSize();
            AnimationSpecModel standardSpec = specs.standardSpec;
            AnimationSpecModel quickSpec = specs.quickSpec;
            // The text receives the icon size together with the title size and the standard and
            // quick specs.
            ErrorScreenKt.OffsetAnimatedText(androidx.compose.ui.Modifier.Companion.b, dimension.getIconSize(), message, titleSize, standardSpec, quickSpec, gapComposer, 221190);
            SpacerKt.a(gapComposer, SizeKt.f(androidx.compose.ui.Modifier.Companion.b, dimension.getBottomMargin()));
            String backText = StringResources_androidKt.c(gapComposer, R.string.back_btn_text);
            long bodySize = dimension.getBodySize();
            AnimationSpecModel emphasizedSpec = specs.emphasizedSpec;
            AnimationSpecModel slowSpec = specs.slowSpec;
            // The back button gets the body size and the emphasized, compact and slow specs, and
            // onBackClick is passed through unchanged.
            ErrorScreenKt.AnimatedBackButton(androidx.compose.ui.Modifier.Companion.b, backText, bodySize, emphasizedSpec, specs.compactSpec, slowSpec, onBack, gapComposer, 224262);
            gapComposer.q(true);
        } else {
            // When S returns false the whole body is skipped and only V is called.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
