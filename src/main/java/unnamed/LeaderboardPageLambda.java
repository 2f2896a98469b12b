/*
 * Captures the arguments of one PageContentKt.LeaderboardContent call so the composition can run
 * that call again later. The constructor stores the values, and each invoke passes them back
 * together with the Composer it receives. All ten captured fields are final, so every rerun uses
 * the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.friends.models.FriendsPageUiState;
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeaderboardPageLambda implements Function2 {
    public final FriendsPageUiState uiState;
    public final WindowSizeClass windowSizeClass;
    public final float dimension;
    public final LeaderboardGameType gameType;
    public final Function1 onSelect;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;

    public LeaderboardPageLambda(FriendsPageUiState uiState, WindowSizeClass windowSizeClass, float dimension, LeaderboardGameType gameType, Function1 onSelect, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, int changed) {
        this.uiState = uiState;
        this.windowSizeClass = windowSizeClass;
        this.dimension = dimension;
        this.gameType = gameType;
        this.onSelect = onSelect;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
    }

    @Override
    public final Object invoke(Object o, Object changedArgument) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // argument is not read.
        Composer composer = (Composer) o;
        int updatedChanged = RecomposeScopeImplKt.a(1);
        // Arguments go in the order the constructor took them, followed by composer and the flags
        // from RecomposeScopeImplKt.a(1). The call's result is dropped, and Unit is returned
        // because Function2 must return a value.
        PageContentKt.LeaderboardContent(uiState, windowSizeClass, dimension, gameType, onSelect, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
