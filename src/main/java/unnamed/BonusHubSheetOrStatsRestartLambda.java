/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer and a change mask, so the same call can run again with the same inputs. Each
 * constructor fixes the variant and fills the shared fields, whose types differ by variant. invoke
 * casts the fields back to the parameter types of the chosen call. Both branches pass the stored
 * modifier and two change masks, and the first mask has bit 0 set. Fields are final and each
 * constructor sets the variant alongside them, so the casts in invoke match what was stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.features.home.bonushub.BonusHubUiState;
import com.peltador.games.features.me.StatsScreenKtKt;
import com.peltador.games.features.me.StatsUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BonusHubSheetOrStatsRestartLambda implements Function2 {
    // 0 draws the bonus hub sheet, any other value the stats content
    public final int variant;
    /**
     * Holds a Function4 for the sheet variant and a StatsUiState for the stats variant; invoke
     * casts it based on variant.
     */
    public final Object leadingValue;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function secondFunction;
    public final Function thirdFunction;
    public final Function0 secondAction;
    public final Function fourthFunction;
    public final Function fifthFunction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    /**
     * Holds a BonusHubUiState for the sheet variant and a Function1 for the stats variant.
     */
    public final Object trailingValue;
    public final Modifier modifier;
    /**
     * This mask has bit 0 forced on before updateChangedFlags, so 0 becomes 1 and 6 becomes 7;
     * changed1 is passed without that OR.
     */
    public final int changed;
    public final int changed1;

    /**
     * Sheet constructor: parameter order does not follow field order. For example, the Function3
     * lands in fifthFunction and the second Function2 in thirdFunction, and invoke reads them back
     * in the sheet's own argument order.
     */
    public BonusHubSheetOrStatsRestartLambda(Function0 function0, Function1 function1, Function4 function4, Function2 function2, Function3 function3, Function2 function22, Function2 function23, Function0 function02, Function0 function03, Function0 function04, Function0 function05, BonusHubUiState bonusHubUiState, Modifier modifier, int changed, int changed1) {
        this.variant = 0;
        this.firstAction = function0;
        this.firstCallback = function1;
        this.leadingValue = function4;
        this.secondFunction = function2;
        this.fifthFunction = function3;
        this.thirdFunction = function22;
        this.fourthFunction = function23;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.trailingValue = bonusHubUiState;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // The composer comes from the invoke argument rather than a field; the other
                // arguments are read from fields in the sheet's parameter order.
                BonusHubSheetContentKt.BonusHubSheet(this.firstAction, this.firstCallback, (Function4) this.leadingValue, (Function2) this.secondFunction, (Function3) this.fifthFunction, (Function2) this.thirdFunction, (Function2) this.fourthFunction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, (BonusHubUiState) this.trailingValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                break;
            default:
                // Reads the same fields as the sheet branch but casts them to Function1, matching
                // what the stats constructor stored.
                StatsScreenKtKt.StatsContent((StatsUiState) this.leadingValue, this.firstAction, this.firstCallback, (Function1) this.secondFunction, (Function1) this.thirdFunction, this.secondAction, (Function1) this.fourthFunction, (Function1) this.fifthFunction, this.thirdAction, this.fourthAction, this.fifthAction, (Function1) this.trailingValue, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stats constructor: fields are filled in the same order as the parameters, unlike the sheet
     * constructor.
     */
    public BonusHubSheetOrStatsRestartLambda(StatsUiState statsUiState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function1 function14, Function1 function15, Function0 function03, Function0 function04, Function0 function05, Function1 function16, Modifier modifier, int changed, int changed1) {
        this.variant = 1;
        this.leadingValue = statsUiState;
        this.firstAction = function0;
        this.firstCallback = function1;
        this.secondFunction = function12;
        this.thirdFunction = function13;
        this.secondAction = function02;
        this.fourthFunction = function14;
        this.fifthFunction = function15;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.trailingValue = function16;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
