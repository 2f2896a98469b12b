/*
 * Acts as a one-argument function whose behavior is picked by the kind fixed at construction. It
 * bundles many small, unrelated conversions: Modifier adjustments, a semantics call, mapping a
 * leaderboard friend to its id, mapping per-game leaderboard progress into game progress models,
 * passing throwables to NYTLogger.d, running three database DAO queries on a connection, and
 * turning a throwable into an error state or result. Except for kinds 0 to 3, which ignore the
 * argument, the caller must pass the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.logging.NYTLogger;
import com.peltador.games.core.activity.GameActivity;
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl;
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress;
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend;
import com.peltador.games.data.library.xwdgame.GameHelper;
import com.peltador.games.features.friends.models.progress.ConnectionsGameProgress;
import com.peltador.games.features.friends.models.progress.MidiGameProgress;
import com.peltador.games.features.friends.models.progress.MiniGameProgress;
import com.peltador.games.features.friends.models.progress.SpellingBeeGameProgress;
import com.peltador.games.features.friends.models.progress.WordleGameProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalModifierLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;

    public ConditionalModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 through 3 ignore the argument entirely and just return Unit.a.
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            case 2:
                return Unit.a;
            case 3:
                return Unit.a;
            case 4: {
                Modifier composed = (Modifier) obj;
                // Passes the Modifier and the value 32 to SizeKt.f and returns what that call
                // builds, rather than Unit.a.
                return SizeKt.f(composed, 32);
            }
            case 5: {
                LeaderboardFriend friend = (LeaderboardFriend) obj;
                // Returns the friend's regi id unchanged; a null friend fails here with
                // NullPointerException on getRegiId.
                return friend.getRegiId();
            }
            // Kinds 6 to 10 each copy fields from one leaderboard progress subtype into the
            // matching game progress model. They map a null progress to null instead of throwing.
            case 6: {
                LeaderboardProgress.WordleLeaderboardProgress progress = (LeaderboardProgress.WordleLeaderboardProgress) obj;
                if (progress != null) {
                    return new WordleGameProgress(progress.getGuesses(), progress.getWin());
                }
                return null;
            }
            case 7: {
                LeaderboardProgress.MiniLeaderboardProgress progress = (LeaderboardProgress.MiniLeaderboardProgress) obj;
                if (progress != null) {
                    return new MiniGameProgress(progress.getTimeSpent(), progress.isGoldStar());
                }
                return null;
            }
            // Spelling Bee carries over only the rank and Connections only the mistakes count,
            // while Mini and Midi both carry time spent and the gold star flag.
            case 8: {
                LeaderboardProgress.SpellingBeeLeaderboardProgress progress = (LeaderboardProgress.SpellingBeeLeaderboardProgress) obj;
                if (progress != null) {
                    return new SpellingBeeGameProgress(progress.getRank());
                }
                return null;
            }
            case 9: {
                LeaderboardProgress.ConnectionsLeaderboardProgress progress = (LeaderboardProgress.ConnectionsLeaderboardProgress) obj;
                if (progress != null) {
                    return new ConnectionsGameProgress(progress.getMistakes());
                }
                return null;
            }
            case 10: {
                LeaderboardProgress.MidiLeaderboardProgress progress = (LeaderboardProgress.MidiLeaderboardProgress) obj;
                if (progress != null) {
                    return new MidiGameProgress(progress.getTimeSpent(), progress.isGoldStar());
                }
                return null;
            }
            // Kinds 11 to 22 behave identically: a non-null throwable goes to NYTLogger.d, a null
            // one is skipped, and Unit.a is returned either way.
            case 11: {
                Throwable error = (Throwable) obj;
                // Reading this field forces GameActivity's static initialization.
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 14: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 15: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 16: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 19: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 20: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 21: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            case 22: {
                Throwable error = (Throwable) obj;
                int initMarker = GameActivity.classInitMarker;
                if (error != null) {
                    NYTLogger.d(error);
                }
                return Unit.a;
            }
            // Kinds 23 to 25 each hand the connection to one static query on GameDatabaseDao_Impl
            // and return its result unchanged.
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return GameDatabaseDao_Impl.queryEmojis(connection);
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return GameDatabaseDao_Impl.queryGameStats(connection);
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                return GameDatabaseDao_Impl.queryGameProgress(connection);
            }
            case 26: {
                Modifier composed = (Modifier) obj;
                return PaddingKt.k(composed, 0.0f, 0.0f, 0.0f, 4.0f, 7);
            }
            case 27: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.l(semantics, 0);
                return Unit.a;
            }
            case 28: {
                Throwable error = (Throwable) obj;
                // Kind 28 and the default branch both take a throwable. Kind 28 converts it with
                // GameHelper.toErrorState, while any unmatched kind uses toErrorResult.
                return GameHelper.toErrorState(error);
            }
            // Because this branch catches every unlisted kind, a value such as 29 or -1 gets the
            // toErrorResult behavior instead of failing.
            default: {
                Throwable error = (Throwable) obj;
                return GameHelper.toErrorResult(error);
            }
        }
    }
}
