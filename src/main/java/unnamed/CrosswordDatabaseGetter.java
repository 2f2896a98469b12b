/*
 * Deferred factory for the DAOs of a CrosswordDatabase_Impl. Each instance is bound to one
 * database and one variant, and invoke calls the matching static create...Dao method with that
 * database every time it runs. Variants 0 to 22 each select a different create method, and every
 * other value falls through to createBadgeDefinitionDao. The class keeps no result, so whether
 * repeated calls return the same object depends on those create methods.
 */
package unnamed;

import com.peltador.games.data.library.database.CrosswordDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class CrosswordDatabaseGetter implements Function0 {
    /**
     * This indexes into the switch in invoke. It is fixed at construction, so one instance always
     * produces the same kind of DAO.
     */
    public final int variant;
    /**
     * This is passed as the only argument to whichever create method the variant selects.
     */
    public final CrosswordDatabase_Impl database;

    public CrosswordDatabaseGetter(CrosswordDatabase_Impl crosswordDatabase_Impl, int variant) {
        this.variant = variant;
        this.database = crosswordDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        CrosswordDatabase_Impl crosswordDatabase_Impl = this.database;
        // The mapping from number to DAO is positional, and callers choose a DAO only through the
        // integer they pass to the constructor. Inserting or reordering cases therefore changes
        // what existing callers receive.
        switch (variant) {
            case 0:
                return CrosswordDatabase_Impl.createGameDatabaseDao(crosswordDatabase_Impl);
            case 1:
                return CrosswordDatabase_Impl.createCrosswordProgressDao(crosswordDatabase_Impl);
            case 2:
                return CrosswordDatabase_Impl.createLeaderboardDao(crosswordDatabase_Impl);
            case 3:
                return CrosswordDatabase_Impl.createCrosswordProgressQueueDao(crosswordDatabase_Impl);
            case 4:
                return CrosswordDatabase_Impl.createArchiveCrosswordPuzzleDao(crosswordDatabase_Impl);
            case 5:
                return CrosswordDatabase_Impl.createCrosswordArchiveStreakDao(crosswordDatabase_Impl);
            case 6:
                return CrosswordDatabase_Impl.createCrosswordV8PuzzleDao(crosswordDatabase_Impl);
            case 7:
                return CrosswordDatabase_Impl.createActivePuzzlesDao(crosswordDatabase_Impl);
            case 8:
                return CrosswordDatabase_Impl.createSpellingBeeProgressDao(crosswordDatabase_Impl);
            case 9:
                return CrosswordDatabase_Impl.createWordleProgressDao(crosswordDatabase_Impl);
            case 10:
                return CrosswordDatabase_Impl.createWordlePuzzleDao(crosswordDatabase_Impl);
            case 11:
                return CrosswordDatabase_Impl.createStrandsActivePuzzlesDao(crosswordDatabase_Impl);
            case 12:
                return CrosswordDatabase_Impl.createConnectionsPuzzleDao(crosswordDatabase_Impl);
            case 13:
                return CrosswordDatabase_Impl.createConnectionsProgressDao(crosswordDatabase_Impl);
            case 14:
                return CrosswordDatabase_Impl.createStrandsPuzzleDao(crosswordDatabase_Impl);
            case 15:
                return CrosswordDatabase_Impl.createStrandsProgressDao(crosswordDatabase_Impl);
            case 16:
                return CrosswordDatabase_Impl.createLeaderboardPlayersDao(crosswordDatabase_Impl);
            case 17:
                return CrosswordDatabase_Impl.createMiniLeaderboardDao(crosswordDatabase_Impl);
            case 18:
                return CrosswordDatabase_Impl.createMidiLeaderboardDao(crosswordDatabase_Impl);
            case 19:
                return CrosswordDatabase_Impl.createSpellingBeeLeaderboardDao(crosswordDatabase_Impl);
            case 20:
                return CrosswordDatabase_Impl.createWordleLeaderboardDao(crosswordDatabase_Impl);
            case 21:
                return CrosswordDatabase_Impl.createConnectionsLeaderboardDao(crosswordDatabase_Impl);
            case 22:
                return CrosswordDatabase_Impl.createBadgeProgressDao(crosswordDatabase_Impl);
            // This is reached by 23 and by any out-of-range value such as -1 or 99. A bad variant
            // therefore yields the badge definition DAO instead of throwing.
            default:
                return CrosswordDatabase_Impl.createBadgeDefinitionDao(crosswordDatabase_Impl);
        }
    }
}
