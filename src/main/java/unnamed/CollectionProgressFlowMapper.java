/*
 * Maps one collection entry to a flow of its puzzle progress, with the game chosen by the mode
 * fixed at construction. invoke picks one progress use case from the shared
 * CollectionProgressFacade and asks it to observe progresses, using two values derived from the
 * entry's gameDate. It then wraps that flow, the entry and a per-game transform in
 * CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1. Modes 0 to 2 use a
 * CaseDispatchFunction chosen by its case number. Mode 3, mode 4 and every other value use a
 * CollectionProgressLambda that also holds the facade and the entry.
 */
package unnamed;

import com.peltador.games.common.collections.GamesCollectionGame;
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressUseCase;
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress;
import com.peltador.games.features.collection.CollectionProgressFacade;
import com.peltador.games.features.collection.CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;

public final class CollectionProgressFlowMapper implements Function1 {
    /**
     * Selects the branch in invoke: 0 wordleProgresses, 1 connectionsProgresses, 2
     * strandsProgresses, 3 crosswordProgresses, 4 midiProgresses; any other value, negative ones
     * included, falls to miniProgresses.
     */
    public final int mode;
    /**
     * Source of all six progress use cases; each invoke reads one field from it, and the
     * crossword, midi and mini branches also pass it into their transform.
     */
    public final CollectionProgressFacade facade;

    public CollectionProgressFlowMapper(CollectionProgressFacade collectionProgressFacade, int i) {
        this.mode = i;
        this.facade = collectionProgressFacade;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        CollectionProgressFacade collectionProgressFacade = this.facade;
        // The argument must be a GamesCollectionGame; any other type fails here with a
        // ClassCastException before any use case is touched.
        GamesCollectionGame collectionItem = (GamesCollectionGame) p1;
        switch (i) {
            case 0:
                ArchivePuzzleProgressUseCase archivePuzzleProgressUseCase = collectionProgressFacade.wordleProgresses;
                LocalDate localDate = collectionItem.gameDate;
                // Every branch computes the same two date-derived arguments, so a change to how
                // the date is converted has to be repeated in all six.
                Flow observeProgresses = archivePuzzleProgressUseCase.observeProgresses(
                        ConvertersKt.a(localDate), localDate.f());
                // The case number selects the transform inside CaseDispatchFunction; 23, 22 and 24
                // belong to modes 0, 1 and 2, so swapping them pairs a game with the wrong
                // transform.
                CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(23);
                return new CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1(observeProgresses, collectionItem,
                        caseDispatchFunction);
            case 1:
                ArchivePuzzleProgressUseCase archivePuzzleProgressUseCase2 = collectionProgressFacade.connectionsProgresses;
                LocalDate localDate2 = collectionItem.gameDate;
                Flow observeProgresses2 = archivePuzzleProgressUseCase2.observeProgresses(
                        ConvertersKt.a(localDate2), localDate2.f());
                CaseDispatchFunction caseDispatchFunction2 = new CaseDispatchFunction(22);
                return new CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1(observeProgresses2, collectionItem,
                        caseDispatchFunction2);
            case 2:
                StrandsArchivePuzzleProgressesUseCase strandsArchivePuzzleProgressesUseCase = collectionProgressFacade.strandsProgresses;
                LocalDate localDate3 = collectionItem.gameDate;
                // Unlike the other branches, the strands use case has its own type, and its flow
                // is typed as a map from java.time.LocalDate to StrandsUIProgress.
                Flow<Map<java.time.LocalDate, StrandsUIProgress>> observeProgresses3 = strandsArchivePuzzleProgressesUseCase.observeProgresses(
                        ConvertersKt.a(localDate3), localDate3.f());
                CaseDispatchFunction caseDispatchFunction3 = new CaseDispatchFunction(24);
                return new CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1(observeProgresses3, collectionItem,
                        caseDispatchFunction3);
            case 3:
                ArchivePuzzleProgressUseCase archivePuzzleProgressUseCase4 = collectionProgressFacade.crosswordProgresses;
                LocalDate localDate4 = collectionItem.gameDate;
                Flow observeProgresses4 = archivePuzzleProgressUseCase4.observeProgresses(
                        ConvertersKt.a(localDate4), localDate4.f());
                // The last argument picks the CollectionProgressLambda variant: 1 here for mode 3,
                // 2 for mode 4 and 0 for the default branch.
                CollectionProgressLambda collectionProgressLambda4 = new CollectionProgressLambda(collectionProgressFacade, collectionItem, 1);
                return new CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1(observeProgresses4, collectionItem,
                        collectionProgressLambda4);
            case 4:
                ArchivePuzzleProgressUseCase archivePuzzleProgressUseCase5 = collectionProgressFacade.midiProgresses;
                LocalDate localDate5 = collectionItem.gameDate;
                Flow observeProgresses5 = archivePuzzleProgressUseCase5.observeProgresses(
                        ConvertersKt.a(localDate5), localDate5.f());
                CollectionProgressLambda collectionProgressLambda5 = new CollectionProgressLambda(collectionProgressFacade, collectionItem, 2);
                return new CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1(observeProgresses5, collectionItem,
                        collectionProgressLambda5);
            // Reached for 5 or any other value outside 0 to 4; for example, a mapper built with
            // mode 7 observes miniProgresses.
            default:
                ArchivePuzzleProgressUseCase archivePuzzleProgressUseCase6 = collectionProgressFacade.miniProgresses;
                LocalDate localDate6 = collectionItem.gameDate;
                Flow observeProgresses6 = archivePuzzleProgressUseCase6.observeProgresses(
                        ConvertersKt.a(localDate6), localDate6.f());
                CollectionProgressLambda collectionProgressLambda6 = new CollectionProgressLambda(collectionProgressFacade, collectionItem, 0);
                return new CollectionPuzzleProgressesFacadeKt$toCollectionProgressFlow$$inlined$map$1(observeProgresses6, collectionItem,
                        collectionProgressLambda6);
        }
    }
}
