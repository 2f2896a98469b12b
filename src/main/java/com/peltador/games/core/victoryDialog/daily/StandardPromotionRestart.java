/*
 * Composes a standard promotion again from the promotion, dimens and modifier captured at
 * construction, plus separate click and impression callbacks. It passes RecomposeScopeImplKt.a(1)
 * as the flags to DailyVictoryScreenKt.StandardPromotion.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.PromotionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StandardPromotionRestart implements Function2 {
    public final PromotionState.Standard promotion;
    public final Dimens dimens;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onImpression;

    /**
     * The two Function0 arguments share a type, so the click callback must come before the
     * impression callback or the two are silently swapped.
     */
    public StandardPromotionRestart(PromotionState.Standard standard, Dimens dimens, Modifier modifier, Function0 function0, Function0 function02, int i2) {
        this.promotion = standard;
        this.dimens = dimens;
        this.modifier = modifier;
        this.onClick = function0;
        this.onImpression = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the Composer, and obj2 is not read. The call always returns Unit.a.
        DailyVictoryScreenKt.StandardPromotion(this.promotion, this.dimens, this.modifier, this.onClick, this.onImpression, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.a;
    }
}
