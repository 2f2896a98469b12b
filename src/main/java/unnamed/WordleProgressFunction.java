/*
 * Packs fifteen unrelated one-argument functions into one class, with the selector fixed at
 * construction picking which one runs. They cover a row label, stepping a date to the next day,
 * Wordle database clears and leaderboard queries on an SQLite connection, and turning progress
 * records into puzzle references or game card states. They also include four semantics calls and a
 * default that answers TRUE for any zip entry. Only selectors 0 to 13 have their own cases, and
 * every other value reaches the default.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.peltador.games.common.PuzzleReference;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.data.library.database.dao.WordleProgressDao_Impl;
import com.peltador.games.data.library.database.dao.WordlePuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao_Impl;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressSummary;
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressBuilder;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.games.features.home.models.progress.WordleGameCardProgress;

import java.time.LocalDate;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.internal.ZipEntry;

public final class WordleProgressFunction implements Function1 {
    public final int selector;

    public WordleProgressFunction(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        // NoProgress is read before the switch so that selectors 4 and 5 can fall back to it when
        // no progress is available.
        WordlePuzzleState wordlePuzzleState_$this$Create = WordlePuzzleState.NoProgress.INSTANCE;
        switch (this.selector) {
            case 13:
                return StringConcat.concatIntAndString((Integer)object, "row ");
            case 12: {
                LocalDate it = (LocalDate)object;
                return XWDWeeklyProgressBuilder.nextDay(it);
            }
            case 11:
                // Selectors 7 to 11 hand the connection straight to a DAO helper and return
                // whatever it returns.
                return WordlePuzzleDao_Impl.clearWordlePuzzlesAction((SQLiteConnection)object);
            case 10:
                return WordleProgressDao_Impl.clearWordleProgressesAction((SQLiteConnection)object);
            case 9:
                return WordleLeaderboardDao_Impl.queryLeaderboardFriends((SQLiteConnection)object);
            case 8:
                return WordleLeaderboardDao_Impl.queryLeaderboardEntries((SQLiteConnection)object);
            case 7:
                return WordleLeaderboardDao_Impl.queryLeaderboard((SQLiteConnection)object);
            case 6: {
                ActivePuzzleProgress activePuzzleProgress = (ActivePuzzleProgress)object;
                activePuzzleProgress.getClass();
                // The progress must not be null, because getClass throws NullPointerException
                // before the active puzzle is read.
                return new PuzzleReference.Id(activePuzzleProgress.getActivePuzzle().getId());
            }
            case 5: {
                WordleProgress wordleProgress = (WordleProgress)object;
                WordleProgressSummary wordleProgressSummary = wordleProgress != null ? wordleProgress.getProgressSummary() : null;
                // Both levels may be null here. A null progress, or a progress with a null
                // summary, gives a card in NoProgress. Otherwise the guesses and the win flag
                // build the state.
                wordlePuzzleState_$this$Create = wordleProgressSummary != null ? WordlePuzzleState.Companion.create(wordleProgressSummary.getGuesses(), wordleProgressSummary.getWin()) : wordlePuzzleState_$this$Create;
                return new WordleGameCardProgress(wordlePuzzleState_$this$Create);
            }
            case 4: {
                WordleProgress wordleProgress = (WordleProgress)object;
                // Unlike selector 5, only the progress is null-checked and the summary is read
                // twice without a check. A non-null progress must therefore carry a non-null
                // summary, or NullPointerException follows.
                WordlePuzzleState createdState = wordleProgress != null ? WordlePuzzleState.Companion.create(wordleProgress.getProgressSummary().getGuesses(), wordleProgress.getProgressSummary().getWin()) : wordlePuzzleState_$this$Create;
                return new WordleGameCardProgress(createdState);
            }
            case 3: {
                // Selectors 3 and 2 make the same q call with 1.0f and 0.0f respectively, and
                // selectors 1 and 0 call p and j on the receiver instead. Each of these cases
                // null-checks the receiver first.
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)object;
                Lazy archiveLazy = WordleArchiveBottomSheetLayoutKt.archiveLazy;
                $this$semantics.getClass();
                SemanticsPropertiesKt.q($this$semantics, 1.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)object;
                Lazy archiveLazy = WordleArchiveBottomSheetLayoutKt.archiveLazy;
                $this$semantics.getClass();
                SemanticsPropertiesKt.q($this$semantics, 0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)object;
                Lazy archiveLazy = WordleArchiveBottomSheetLayoutKt.archiveLazy;
                $this$semantics.getClass();
                SemanticsPropertiesKt.p($this$semantics);
                return Unit.INSTANCE;
            }
            case 0: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)object;
                Lazy archiveLazy = WordleArchiveBottomSheetLayoutKt.archiveLazy;
                $this$semantics.getClass();
                SemanticsPropertiesKt.j($this$semantics, 0);
                return Unit.INSTANCE;
            }
            default: {
                ((ZipEntry)object).getClass();
                return Boolean.TRUE;
            }
        }
    }
}
