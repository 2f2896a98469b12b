/*
 * Routes a list of puzzle progresses to one of four ActivePuzzleProgressesUseCase operations
 * chosen by caseIndex, which is fixed at construction, always passing the held use case as well.
 */
package unnamed;

import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProgressBatchDispatcher implements Function1 {
    public final ActivePuzzleProgressesUseCase useCase;
    public final int caseIndex;

    public ProgressBatchDispatcher(ActivePuzzleProgressesUseCase useCase, int caseIndex) {
        this.caseIndex = caseIndex;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object puzzleIds) {
        int i = this.caseIndex;
        ActivePuzzleProgressesUseCase activePuzzleProgressesUseCase = useCase;
        List list = (List) puzzleIds;
        // Cases 0 to 2 each pick their own method, and any other index goes to mapProgresses; the
        // argument is cast to List without a check.
        return switch (i) {
            case 0 -> ActivePuzzleProgressesUseCase.applyProgresses(activePuzzleProgressesUseCase, list);
            case 1 -> ActivePuzzleProgressesUseCase.mergeProgresses(activePuzzleProgressesUseCase, list);
            case 2 -> ActivePuzzleProgressesUseCase.filterProgresses(activePuzzleProgressesUseCase, list);
            default -> ActivePuzzleProgressesUseCase.mapProgresses(activePuzzleProgressesUseCase, list);
        };
    }
}
