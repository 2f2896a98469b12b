/*
 * Stores every argument of the midi victory screen and replays them into midiVictoryScreen when
 * Compose invokes it with a Composer. The incoming int is not used for the flags; the flags always
 * come from updateChangedFlags(1). Each field is passed once, in the same order the constructor
 * receives them, and no field changes after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.core.victoryDialog.midi.MidiCongratsViewModel;
import com.peltador.games.core.victoryDialog.midi.MidiVictoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MidiVictoryContent2 implements Function2 {
    /**
     * Forwarded first to midiVictoryScreen.
     */
    public final Modifier modifier;
    /**
     * The victory data the screen shows, forwarded unchanged.
     */
    public final MidiCongratsViewModel.ViewState.CongratsData congratsData;
    /**
     * Many callbacks share the Function0 type. Swapping two of them in the constructor or in the
     * call still compiles but wires the wrong action.
     */
    public final Function0 onClose;
    public final Function0 onPlayAgain;
    public final Function0 onShare;
    public final Function0 onDismiss;
    public final Function0 onHome;
    public final Function0 onViewStats;
    public final Function0 onRetry;
    public final Function0 onNext;
    public final Function0 onBack;
    /**
     * The only String argument, and it sits between the Function0 callbacks.
     */
    public final String title;
    public final Function0 onArchive;
    public final Function0 onMoreGames;
    public final Function0 onSettings;
    public final Function0 onHelp;
    /**
     * The two Function1 callbacks come after the Function0 ones and take one argument each.
     */
    public final Function1 onOptionSelected;
    public final Function1 onValueSelected;
    public final Function0 onShown;
    public final Function0 onHidden;

    /**
     * The trailing int is accepted but not stored.
     */
    public MidiVictoryContent2(Modifier modifier, MidiCongratsViewModel.ViewState.CongratsData congratsData, Function0 onClose,
            Function0 onPlayAgain, Function0 onShare, Function0 onDismiss, Function0 onHome, Function0 onViewStats,
            Function0 onRetry, Function0 onNext, Function0 onBack, String title, Function0 onArchive,
            Function0 onMoreGames, Function0 onSettings, Function0 onHelp, Function1 onOptionSelected,
            Function1 onValueSelected, Function0 onShown, Function0 onHidden, int i) {
        this.modifier = modifier;
        this.congratsData = congratsData;
        this.onClose = onClose;
        this.onPlayAgain = onPlayAgain;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.onHome = onHome;
        this.onViewStats = onViewStats;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onBack = onBack;
        this.title = title;
        this.onArchive = onArchive;
        this.onMoreGames = onMoreGames;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.onOptionSelected = onOptionSelected;
        this.onValueSelected = onValueSelected;
        this.onShown = onShown;
        this.onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant 1 is used whatever int arrives.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match midiVictoryScreen's parameters one for one, followed by
        // the composer and the flags.
        MidiVictoryScreenKt.midiVictoryScreen(this.modifier, this.congratsData, this.onClose, this.onPlayAgain, this.onShare, this.onDismiss, this.onHome, this.onViewStats, this.onRetry, this.onNext, this.onBack, this.title, this.onArchive, this.onMoreGames, this.onSettings, this.onHelp, this.onOptionSelected, this.onValueSelected, this.onShown, this.onHidden, composer, a);
        return Unit.INSTANCE;
    }
}
