/*
 * Handles a starter puzzle click in four steps. It tries to parse the puzzle's slug as an ISO
 * date, treating any failure as no date. It sends an interaction event unless the variant is
 * Unknown. It launches the view model's starter-click coroutine. Finally it opens the puzzle
 * through the launcher and onNavigate. The opening step runs whatever the variant and whatever the
 * parse result.
 */
package com.peltador.games.features.home.bonushub;

import androidx.lifecycle.ViewModelKt;

import com.peltador.android.eventtracker.EventElement;
import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.common.BonusVariantsKt;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.integrations.et2.compose.BonusHubEventSender;
import com.peltador.games.navigation.BonusPuzzleLauncher;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * Handles a click on a starter puzzle: tracks the interaction unless the variant is unknown,
 * notifies the view model and opens the puzzle.
 */
public final class StarterPuzzleClickHandler implements Function2<BonusPuzzle, BonusGameVariant, Unit> {
    public final BonusHubViewModel viewModel;
    public final BonusPuzzleLauncher launcher;
    public final Function1 onNavigate;

    public StarterPuzzleClickHandler(BonusHubViewModel viewModel, BonusPuzzleLauncher launcher, Function1 onNavigate) {
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.onNavigate = onNavigate;
    }

    @Override
    public Unit invoke(BonusPuzzle puzzle, BonusGameVariant variant) {
        int initialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
        Object boxedSuccessData;
        puzzle.getClass();
        variant.getClass();
        // Any Throwable from parsing is captured as a Result.Failure, so a slug that is not a
        // date, such as plain text, does not abort the click.
        try {
            Result.Companion Failure = Result.Companion;
            boxedSuccessData = LocalDate.parse(puzzle.getSlug());
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            boxedSuccessData = new Result.Failure(th);
        }
        // A failed parse becomes a null date instead of an exception.
        LocalDate parsedDate = (LocalDate) (boxedSuccessData instanceof Result.Failure ? null : boxedSuccessData);
        if (!(variant instanceof BonusGameVariant.Unknown)) {
            BonusHubEventSender bonusHubEventSender = this.viewModel.eventSender;
            String puzzleId = "";
            String puzzleIdStr = String.valueOf(puzzle.getId());
            bonusHubEventSender.getClass();
            puzzleIdStr.getClass();
            ET2Scope eT2Scope = bonusHubEventSender.scope;
            EventSubject.Interaction interaction = new EventSubject.Interaction();
            // Despite its name, puzzleId carries the parsed date's text, or stays empty when the
            // slug did not parse; the real id goes in puzzleIdStr.
            if (parsedDate != null && (puzzleId = parsedDate.toString()) == null) {
                puzzleId = "";
            }
            // Passes true here, whereas the lock handler passes false.
            String v = BonusVariantsKt.buildVariantKey(variant, true);
            ET2PageScope.sendEvent(eT2Scope, interaction, new EventModule(puzzleId, null, null, new EventElement(v, "bonus-hub", 54), puzzleIdStr, null, 638), null, null, 12);
        }
        // The launch returns immediately, so opening the puzzle below is not delayed by the view
        // model's work.
        BuildersKt.c(ViewModelKt.a(this.viewModel), null, null, new BonusHubViewModel$onStarterPuzzleClicked$1(this.viewModel, variant, null), 3);
        BonusHubSheetContentKt.openBonusPuzzle(this.launcher, this.onNavigate, puzzle, variant, false, true);
        return Unit.INSTANCE;
    }
}
