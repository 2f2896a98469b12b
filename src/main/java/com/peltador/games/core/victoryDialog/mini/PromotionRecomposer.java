/*
 * Function2 that re-invokes one of two MiniVictoryScreenKt promotion composables with captured
 * arguments, chosen by $r8$classId. Class id 0 casts the state to CrosswordFamilyWeek and the
 * callback to Function1 and calls showFamilyWeekPromotions. Any other id casts them to Standard
 * and Function0 and calls showStandardPromotion. Both branches read the first argument as the
 * Composer and pass RecomposeScopeImplKt.a(1) as the changed flags.
 */
package com.peltador.games.core.victoryDialog.mini;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.PromotionState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromotionRecomposer implements Function2 {
    public final int $r8$classId;
    public final PromotionState $promotionState;
    public final Dimens $this_SponsoredCollectionCard;
    public final Modifier $modifier;
    public final Function $callback;

    /**
     * promotionState and function must match classId: CrosswordFamilyWeek with a Function1 for 0,
     * Standard with a Function0 otherwise, or the casts in invoke throw ClassCastException.
     */
    public PromotionRecomposer(PromotionState promotionState, Dimens dimens, Modifier modifier, Function function, int flags, int classId) {
        this.$r8$classId = classId;
        this.$promotionState = promotionState;
        this.$this_SponsoredCollectionCard = dimens;
        this.$modifier = modifier;
        this.$callback = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.$r8$classId;
        Function function = this.$callback;
        PromotionState promotionState = this.$promotionState;
        switch (classId) {
            case 0: {
                PromotionState.CrosswordFamilyWeek familyWeek = (PromotionState.CrosswordFamilyWeek) promotionState;
                Function1 onFamilyWeekClick = (Function1) function;
                Composer composer = (Composer) p1;
                int changedFlags = RecomposeScopeImplKt.a(1);
                MiniVictoryScreenKt.showFamilyWeekPromotions(familyWeek, this.$this_SponsoredCollectionCard, this.$modifier, onFamilyWeekClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                PromotionState.Standard standard = (PromotionState.Standard) promotionState;
                Function0 onStandardPromotionClick = (Function0) function;
                Composer composer = (Composer) p1;
                int changedFlags = RecomposeScopeImplKt.a(1);
                MiniVictoryScreenKt.showStandardPromotion(standard, this.$this_SponsoredCollectionCard, this.$modifier, onStandardPromotionClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
