/*
 * Two composables share this class, picked by constructor. The first constructor sets variant 0
 * and stores the inputs of a bonus puzzle card; the second sets variant 1 and stores the puzzle
 * welcome screen's state and callbacks. Several Object fields hold different types per variant, so
 * invoke casts each back according to variant. Both branches pass the Composer from invoke and the
 * stored changed bits, ORed with 1, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress;
import com.peltador.games.features.home.bonushub.BonusPuzzleRowListKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PuzzleComposable implements Function2 {
    public final int variant;
    public final long color;
    /**
     * A String in variant 0 and a PuzzleWelcomeUiState in variant 1; the other Object fields split
     * by variant the same way, as the two constructors show.
     */
    public final Object titleOrState;
    public final Object subtitleOrHandler;
    public final Function0 onClick;
    public final Object labelOrAction;
    public final Object iconOrHandler;
    public final Object tintOrAction;
    public final Object progressOrAction;
    public final Modifier modifier;
    /**
     * Caller's changed bits, used by both variants.
     */
    public final int changed;

    /**
     * Variant 0 stores three strings, an Integer, a long color, a Color, the progress, a click
     * handler, a modifier and changed bits.
     */
    public PuzzleComposable(String str, String str2, String str3, Integer num, long j, Color color, BonusPuzzleProgress bonusPuzzleProgress, Function0 function0, Modifier modifier, int i) {
        this.variant = 0;
        this.titleOrState = str;
        this.subtitleOrHandler = str2;
        this.labelOrAction = str3;
        this.iconOrHandler = num;
        this.color = j;
        this.tintOrAction = color;
        this.progressOrAction = bonusPuzzleProgress;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Variant 1 stores a long color, the UI state, two Function1 handlers, four Function0 actions,
     * a modifier and changed bits.
     */
    public PuzzleComposable(long j, PuzzleWelcomeUiState puzzleWelcomeUiState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Modifier modifier, int i) {
        this.variant = 1;
        this.color = j;
        this.titleOrState = puzzleWelcomeUiState;
        this.subtitleOrHandler = function1;
        this.onClick = function0;
        this.labelOrAction = function02;
        this.iconOrHandler = function12;
        this.tintOrAction = function03;
        this.progressOrAction = function04;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant is fixed by the constructor, so each branch's casts match the types that
        // constructor stored.
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                // this.changed | 1 sets the lowest bit, so a stored 4 becomes 5 before
                // updateChangedFlags.
                BonusPuzzleRowListKt.BonusPuzzleCard((String) this.titleOrState, (String) this.subtitleOrHandler, (String) this.labelOrAction, (Integer) this.iconOrHandler, this.color, (Color) this.tintOrAction, (BonusPuzzleProgress) this.progressOrAction, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ((Integer) changed).intValue();
                // Arguments follow the second constructor's order, with the Composer and flags
                // appended.
                PuzzleWelcomeScreenKt.PuzzleWelcomeScreen(this.color, (PuzzleWelcomeUiState) this.titleOrState, (Function1) this.subtitleOrHandler, this.onClick, (Function0) this.labelOrAction, (Function1) this.iconOrHandler, (Function0) this.tintOrAction, (Function0) this.progressOrAction, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
