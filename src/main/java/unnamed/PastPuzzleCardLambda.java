/*
 * Stores every argument of GamesHomePastPuzzleCard and replays that composable call when invoked
 * with a Composer, returning Unit.INSTANCE. The change mask passed to invoke is only unboxed, so
 * the flags used are always derived from the captured ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.GamesHomePastPuzzleCardKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.progress.GameProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PastPuzzleCardLambda implements Function2 {
    public final Game game;
    public final int changedFlags;
    /**
     * Handed on unchanged, unlike changedFlags, which is adjusted before the call.
     */
    public final int defaultFlags;
    public final WindowSizeClass windowSizeClass;
    public final Function0 onClick;
    public final Modifier modifier;
    public final GameProgress gameProgress;
    public final LargeCardLayoutType layoutType;
    public final String primaryText;
    public final long puzzleDate;
    public final float size;
    public final String secondaryText;

    public PastPuzzleCardLambda(long puzzleDate, String primaryText, String secondaryText, GameProgress gameProgress, Function0 onClick, float size, LargeCardLayoutType largeCardLayoutType, Modifier modifier, WindowSizeClass windowSizeClass, Game game, int changedFlags, int defaultFlags) {
        this.puzzleDate = puzzleDate;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.gameProgress = gameProgress;
        this.onClick = onClick;
        this.size = size;
        this.layoutType = largeCardLayoutType;
        this.modifier = modifier;
        this.windowSizeClass = windowSizeClass;
        this.game = game;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags gets the value, so a stored 0
        // goes in as 1 and a stored 4 as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the constructor's order, with the composer placed just before the two
        // flag values. primaryText and secondaryText are both Strings, so swapping them would
        // still compile and silently show the texts in each other's place; keep the constructor
        // and this call aligned.
        GamesHomePastPuzzleCardKt.GamesHomePastPuzzleCard(this.puzzleDate, this.primaryText, this.secondaryText, this.gameProgress, this.onClick, this.size, this.layoutType, this.modifier, this.windowSizeClass, this.game, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
