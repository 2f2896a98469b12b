/*
 * Zero-argument provider that returns one object chosen by the classId fixed at construction. For
 * ids 0 through 28 each case makes one static call on a network model class, mostly methods named
 * as serializer factories; id 14 returns CacheStrategy.a instead. Every other id falls to the
 * default. The call is made anew on each invoke, so whether results are shared depends on the
 * called methods. Because the result is typed Object, a caller must know which id it built to cast
 * the result correctly.
 */
package unnamed;

import coil3.network.CacheStrategy;

import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayCardData;
import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayCardResponse;
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeProgress;
import com.peltador.games.data.library.repositories.badges.model.network.NetworkGameTrophies;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkConnectionsBonusStateData;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkCrosswordStateData;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetConnectionsBonusStatesResponse;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetStrandsBonusStatesResponse;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetWordleInOneStatesResponse;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkPostCrosswordStatesRequest;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkPostCrosswordStatesResponse;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkStrandsBonusStateData;
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkWordleInOneStateData;
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkConnectionsStats;
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkCrosswordStats;
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkSpellingBeeStats;
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkStatsBadges;
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkWordleStats;

import kotlin.jvm.functions.Function0;

public final class NetworkModelFactory implements Function0 {
    public final int classId;

    public NetworkModelFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // The cases cover 0 through 28 with no gaps; negative ids and ids from 29 up, for example
        // 42, all reach the default branch.
        return switch (classId) {
            // Ids 0 and 1 both come from NetworkBadgeProgress: earned years, then levels.
            case 0 -> NetworkBadgeProgress.earnedYearsSerializer();
            case 1 -> NetworkBadgeProgress.levelsSerializer();
            // Ids 2 and 3 use createChildSerializer on two different classes, the connections
            // bonus state and the connections stats.
            case 2 -> NetworkConnectionsBonusStateData.createChildSerializer();
            case 3 -> NetworkConnectionsStats.createChildSerializer();
            // Ids 4 to 6 cover the crossplay card models: games and friends on the card data, then
            // card state on the response.
            case 4 -> NetworkCrossplayCardData.gamesSerializer();
            case 5 -> NetworkCrossplayCardData.friendsSerializer();
            case 6 -> NetworkCrossplayCardResponse.cardStateSerializer();
            // Ids 7 to 12 are six separate calls on NetworkCrosswordStateData, one per cell list:
            // guesses, penciled, checked, revealed, modified and confirmed.
            case 7 -> NetworkCrosswordStateData.guessesSerializer();
            case 8 -> NetworkCrosswordStateData.penciledCellsSerializer();
            case 9 -> NetworkCrosswordStateData.checkedCellsSerializer();
            case 10 -> NetworkCrosswordStateData.revealedCellsSerializer();
            case 11 -> NetworkCrosswordStateData.modifiedCellsSerializer();
            case 12 -> NetworkCrosswordStateData.confirmedCellsSerializer();
            case 13 -> NetworkCrosswordStats.dailyStatsSerializer();
            // The only case that is not a serializer method call; it returns the CacheStrategy.a
            // value from the coil3 network library.
            case 14 -> CacheStrategy.a;
            // Ids 15 and 16 are trophies and levels on NetworkGameTrophies; note that id 1 and id
            // 16 both use a levelsSerializer, but on different classes.
            case 15 -> NetworkGameTrophies.trophiesSerializer();
            case 16 -> NetworkGameTrophies.levelsSerializer();
            // Ids 17 to 21 cover the game-state request and response wrappers for connections,
            // strands, wordle-in-one and crossword.
            case 17 -> NetworkGetConnectionsBonusStatesResponse.gameStatesSerializer();
            case 18 -> NetworkGetStrandsBonusStatesResponse.createChildSerializer();
            case 19 -> NetworkGetWordleInOneStatesResponse.createChildSerializer();
            case 20 -> NetworkPostCrosswordStatesRequest.createChildSerializer();
            case 21 -> NetworkPostCrosswordStatesResponse.createChildSerializer();
            case 22 -> NetworkSpellingBeeStats.createRanksSerializer();
            // Ids 23 to 26 each take one getter on NetworkStatsBadges, in the order spelling bee,
            // wordle, connections, strands.
            case 23 -> NetworkStatsBadges.getSpellingBeeSerializer();
            case 24 -> NetworkStatsBadges.getWordleSerializer();
            case 25 -> NetworkStatsBadges.getConnectionsSerializer();
            case 26 -> NetworkStatsBadges.getStrandsSerializer();
            case 27 -> NetworkStrandsBonusStateData.historyListSerializer();
            case 28 -> NetworkWordleInOneStateData.createChildSerializer();
            // The default also serves as the handler for an out-of-range id, so a wrong classId
            // silently yields this object instead of failing.
            default -> NetworkWordleStats.TotalStats.guessesSerializer();
        };
    }
}
