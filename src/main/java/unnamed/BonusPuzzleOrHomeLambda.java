/*
 * Serves two unrelated uses, picked by which constructor ran. Variant 0 forwards a chosen bonus
 * puzzle and its game variant, plus two stored flags, to a four-argument callback. Variant 1
 * redraws the games home content with a stored modifier. The target field holds either the
 * callback or the modifier, and invoke casts it according to the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.features.home.screens.home.GamesHomeRouteFactoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BonusPuzzleOrHomeLambda implements Function2 {
    // 0 forwards a bonus puzzle selection, any other value draws the games home content
    public final int variant;
    /**
     * Holds a Function4 for variant 0 and a Modifier for variant 1.
     */
    public final Object target;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BonusPuzzleOrHomeLambda(Function4 function4, boolean firstFlag, boolean secondFlag) {
        this.variant = 0;
        this.target = function4;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public BonusPuzzleOrHomeLambda(int i, Modifier modifier, boolean firstFlag, boolean secondFlag) {
        this.variant = 1;
        this.target = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.variant;
        boolean second2 = this.secondFlag;
        boolean first2 = this.firstFlag;
        Object targetValue = this.target;
        switch (i) {
            case 0:
                Function4 function4 = (Function4) targetValue;
                // In this branch the two invoke arguments are a BonusPuzzle and a
                // BonusGameVariant, not a composer and a change mask.
                BonusPuzzle bonusPuzzle = (BonusPuzzle) first;
                BonusGameVariant bonusGameVariant = (BonusGameVariant) second;
                int initialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                // The flags are boxed and placed after the two incoming arguments, so the callback
                // receives puzzle, variant, firstFlag, secondFlag.
                function4.invoke(bonusPuzzle, bonusGameVariant, Boolean.valueOf(first2), Boolean.valueOf(second2));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) targetValue;
                // Here the first argument is the composer. The incoming second argument is not
                // used, and the mask passed is always updateChangedFlags(1).
                GamesHomeRouteFactoryKt.GamesHomeRouteContent(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first, modifier, first2, second2);
                return Unit.INSTANCE;
        }
    }
}
