/*
 * Composes the family week promotion again from the promotion, dimens, modifier and click callback
 * captured at construction, passing RecomposeScopeImplKt.a(1) as its flags.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.PromotionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FamilyWeekPromotionRestart implements Function2 {
    public final PromotionState.CrosswordFamilyWeek promotion;
    public final Dimens dimens;
    public final Modifier modifier;
    /**
     * A Function1, unlike the Function0 callbacks used elsewhere, so it is invoked with one
     * argument.
     */
    public final Function1 onClick;

    public FamilyWeekPromotionRestart(PromotionState.CrosswordFamilyWeek crosswordFamilyWeek, Dimens dimens, Modifier modifier, Function1 function1, int i) {
        this.promotion = crosswordFamilyWeek;
        this.dimens = dimens;
        this.modifier = modifier;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the Composer, and obj2 is not read. Unit.a is returned as the Function2
        // result.
        DailyVictoryScreenKt.FamilyWeekPromotion(this.promotion, this.dimens, this.modifier, this.onClick, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.a;
    }
}
