/*
 * Holds every argument of DailyVictoryScreen and calls that screen with them when invoked with a
 * composer. The caller's flag integer is cast but not read; the screen always receives
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.daily.DailyCongratsState;
import com.peltador.games.core.victoryDialog.daily.DailyVictoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DailyVictoryContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onArchive;
    public final Function0 onBack;
    public final Function0 onClose;
    public final DailyCongratsState congratsState;
    public final Function0 onDismissRequest;
    public final Function0 onHome;
    public final Function0 onNextGame;
    public final Function0 onPlayAgain;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final Function0 onShare;
    public final Function0 onViewStats;
    /**
     * Each argument is stored in its own field and must keep the order in which invoke passes them
     * to DailyVictoryScreen: state, modifier, then the eleven callbacks from onPlayAgain to
     * onDismissRequest.
     */
    public DailyVictoryContent(DailyCongratsState congratsState, Modifier modifier, Function0 onPlayAgain, Function0 onShare, Function0 onClose, Function0 onViewStats, Function0 onNextGame, Function0 onBack, Function0 onHome, Function0 onArchive, Function0 onSettings, Function0 onRetry, Function0 function0, int changedFlags) {
        this.congratsState = congratsState;
        this.modifier = modifier;
        this.onPlayAgain = onPlayAgain;
        this.onShare = onShare;
        this.onClose = onClose;
        this.onViewStats = onViewStats;
        this.onNextGame = onNextGame;
        this.onBack = onBack;
        this.onHome = onHome;
        this.onArchive = onArchive;
        this.onSettings = onSettings;
        this.onRetry = onRetry;
        // The last unnamed Function0 argument becomes the dismiss-request callback.
        this.onDismissRequest = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        // Stored values are passed as given, with no null checks here, so the screen sees exactly
        // what the constructor received.
        DailyVictoryScreenKt.DailyVictoryScreen(this.congratsState, this.modifier, this.onPlayAgain, this.onShare, this.onClose, this.onViewStats, this.onNextGame, this.onBack, this.onHome, this.onArchive, this.onSettings, this.onRetry, this.onDismissRequest, composer, changed1);
        return Unit.INSTANCE;
    }
}
