/*
 * Replays one of two promotion composables from stored arguments when invoked with a Composer, and
 * variant picks which one. Variant 0 treats the stored promotion as CrosswordFamilyWeek and the
 * callback as Function1 for CrosswordFamilyWeekPromotion. Any other variant treats them as
 * Standard and Function0 for StandardPromotion. Both paths pass the stored changed value through
 * updateChangedFlags.
 */
package com.peltador.games.core.victoryDialog.midi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.components.PromotionState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromotionContent implements Function2 {
    public final int variant;
    public final PromotionState promotion;
    public final Dimens dimens;
    public final Modifier modifier;
    public final Function callback;
    public final int changed;

    public PromotionContent(PromotionState promotionState, Dimens dimens, Modifier modifier, Function function, int changed, int variant) {
        this.variant = variant;
        this.promotion = promotionState;
        this.dimens = dimens;
        this.modifier = modifier;
        this.callback = function;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        Function function = this.callback;
        PromotionState promotionState = this.promotion;
        // The casts are only checked at invoke time, so whoever builds this must pair variant,
        // promotion subtype and callback arity. A mismatch, such as variant 0 with a Standard
        // promotion, fails the cast here.
        switch (this.variant) {
            case 0: {
                PromotionState.CrosswordFamilyWeek crosswordFamilyWeek = (PromotionState.CrosswordFamilyWeek) promotionState;
                Function1 function1 = (Function1) function;
                Composer composer = (Composer) obj;
                // changed | 1 sets the lowest bit before updateChangedFlags; for example, a stored
                // 6 becomes 7.
                MidiVictoryScreenKt.CrosswordFamilyWeekPromotion(crosswordFamilyWeek, this.dimens, this.modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                PromotionState.Standard standard = (PromotionState.Standard) promotionState;
                Function0 function0 = (Function0) function;
                Composer composer2 = (Composer) obj;
                MidiVictoryScreenKt.StandardPromotion(standard, this.dimens, this.modifier, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
