/*
 * Turns one stored crossword progress record into the progress model shown in a collection,
 * combining the record with the facade and game captured at construction. The object is a
 * Function1, so a caller can hand it to any code that maps records one at a time. Each call reads
 * the facade's completion check, fetchLimit and timer preference again, so changes to them between
 * calls show up in later results.
 */
package unnamed;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.PuzzleProgress;
import com.peltador.games.common.collections.GamesCollectionGame;
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress;
import com.peltador.games.features.collection.CollectionProgressFacade;
import com.peltador.games.features.collection.CollectionPuzzleProgressesFacadeKt;
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class CollectionProgressMapper implements Function1 {
    public final int variant;
    public final CollectionProgressFacade facade;
    public final GamesCollectionGame game;

    public CollectionProgressMapper(CollectionProgressFacade collectionProgressFacade, GamesCollectionGame gamesCollectionGame, int i) {
        this.variant = i;
        this.facade = collectionProgressFacade;
        this.game = gamesCollectionGame;
    }

    // Every variant maps the progress the same way.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GamesCollectionGame gamesCollectionGame = this.game;
        CollectionProgressFacade collectionProgressFacade = this.facade;
        // The cast throws ClassCastException for anything other than a CrosswordPuzzleProgress, so
        // only those records may be passed in.
        CrosswordPuzzleProgress progress = (CrosswordPuzzleProgress) obj;
        // The solved amount is the completion fraction scaled by fetchLimit and cut toward zero by
        // the int cast: a fraction of 0.75 with a limit of 10 gives 7.5, stored as 7.
        PuzzleProgress puzzleProgress = PuzzleProgress.Companion.create(collectionProgressFacade.isCompleted(progress), (int) (progress.getCompletionFraction() * collectionProgressFacade.fetchLimit), progress.getSolvedState());
        CrosswordType crosswordType = CollectionPuzzleProgressesFacadeKt.toCrosswordType(gamesCollectionGame.type);
        boolean shouldShowTimer = collectionProgressFacade.crosswordPuzzlePreferences.shouldShowTimer();
        Duration.Companion companion = Duration.Companion;
        // The seconds spent go to DurationKt.h together with DurationUnit.SECONDS, and its result
        // becomes the duration argument of the progress model, after the progress, crossword type
        // and timer flag.
        return new CollectionCrosswordPuzzleProgress(puzzleProgress, crosswordType, shouldShowTimer, DurationKt.h(progress.getTimeInSecondsSpentInPuzzle(), DurationUnit.SECONDS));
    }
}
