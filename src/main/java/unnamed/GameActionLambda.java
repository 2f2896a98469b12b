/*
 * Adapts two composable calls to a two-argument function that receives a Composer and a boxed
 * changed-flags integer, so the call can be run later. The constructor used fixes kind. Kind 0
 * draws PageIndicator from the modifier and both ints, and kind 1 draws MoreGames. Both branches
 * return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.FloatingActionBarKt;
import com.peltador.games.features.me.components.MoreGamesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameActionLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;

    /**
     * The trailing int is never read. This overload differs from the other only in setting kind 0.
     */
    public GameActionLambda(Modifier modifier, int firstValue, int secondValue, int unused) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public GameActionLambda(Modifier modifier, int firstValue, int secondValue) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed value is unboxed but otherwise ignored, and each branch builds its
        // own flags with updateChangedFlags.
        switch (this.kind) {
            case 0:
                FloatingActionBarKt.PageIndicator(this.modifier, this.firstValue, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Here secondValue serves as changed flags and is ORed with 1 before
                // updateChangedFlags. Kind 0 instead passes it as an ordinary argument and uses a
                // fixed 1.
                MoreGamesKt.MoreGames(this.firstValue, RecomposeScopeImplKt.updateChangedFlags(this.secondValue | 1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
