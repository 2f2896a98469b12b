/*
 * A single Function1 whose id picks among unrelated jobs. Most ids run a generated DAO query on
 * the given SQLiteConnection, passing the stored int and the stored object as the DAO. Other ids
 * compute a comment row key, position layout children, insert a collection into a list, or scale a
 * number. The captured object and the int are set once and read on every call; each branch casts
 * them to the types it expects, so the id and the captured type must agree. The two-argument
 * constructor fixes id 5 for the placement job.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao_Impl;
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao_Impl;
import com.peltador.games.data.library.database.dao.StrandsProgressDao_Impl;
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao_Impl;
import com.peltador.games.data.library.database.dao.WordleProgressDao_Impl;
import com.peltador.games.data.library.database.dao.WordlePuzzleDao_Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DatabaseQueryFunction implements Function1 {
    /**
     * Any id outside 0 to 11 falls to the default branch and runs the Wordle puzzle query.
     */
    public final int id;
    public final Object captured;
    /**
     * Passed as the first argument of every DAO call. For id 1 it is an index offset, for id 5 the
     * value each child's c is subtracted from, for id 6 an insertion position, and for id 8 a
     * threshold.
     */
    public final int argument;

    public DatabaseQueryFunction(int argument, int id, Object captured) {
        this.id = id;
        this.argument = argument;
        this.captured = captured;
    }

    /**
     * Used for placement only: the id is fixed at 5, so the list must hold Placeable objects.
     */
    public DatabaseQueryFunction(ArrayList placeables, int argument) {
        this.id = 5;
        this.captured = placeables;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                // Each DAO branch forwards the stored int, the captured DAO and the connection to
                // a static helper of that DAO, and returns the helper's result unchanged.
                SQLiteConnection _connection = (SQLiteConnection) p1;
                return ArchiveCrosswordPuzzleDao_Impl.queryArchiveCrosswordPuzzle(this.argument, (ArchiveCrosswordPuzzleDao_Impl) this.captured, _connection);
            case 1:
                // Stable key for a comment row: "id:depth", or the absolute index when the row is not loaded
                LazyPagingItems items = (LazyPagingItems) this.captured;
                // p1 is relative to a window that starts at argument: with argument 20 and p1 3,
                // row 23 is read.
                int index = ((Integer) p1).intValue() + this.argument;
                CommentUiRow row = (CommentUiRow) ((ItemSnapshotList) ((SnapshotMutableStateImpl) items.d).getValue()).get(index);
                // A loaded row with id 42 and depth 1 gives the String "42:1", while an unloaded
                // row 23 gives the Integer 23, so keys are of two types.
                return row != null ? row.getId() + ":" + row.getDepth() : Integer.valueOf(index);
            case 2:
                SQLiteConnection _connection2 = (SQLiteConnection) p1;
                return ConnectionsProgressDao_Impl.queryConnectionsProgressByPuzzleId(this.argument, (ConnectionsProgressDao_Impl) this.captured, _connection2);
            case 3:
                SQLiteConnection _connection3 = (SQLiteConnection) p1;
                return ConnectionsPuzzleDao_Impl.queryConnectionsPuzzleByPuzzleId(this.argument, (ConnectionsPuzzleDao_Impl) this.captured, _connection3);
            case 4:
                SQLiteConnection _connection4 = (SQLiteConnection) p1;
                return CrosswordV8PuzzleDao_Impl.runGetPuzzleById(this.argument, (CrosswordV8PuzzleDao_Impl) this.captured, _connection4);
            case 7:
                SQLiteConnection _connection5 = (SQLiteConnection) p1;
                return SpellingbeeProgressDao_Impl.runGetSpellingBeeProgress(this.argument, (SpellingbeeProgressDao_Impl) this.captured, _connection5);
            case 5:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) p1;
                ArrayList arrayList = (ArrayList) this.captured;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable = (Placeable) arrayList.get(i);
                    // Each child is given x 0 and y (argument - c) / 2 with integer division.
                    // Argument 101 and c 40 give 30, and a c larger than argument gives a negative
                    // y.
                    Placeable.PlacementScope.j(layout, placeable, 0, (this.argument - placeable.c) / 2);
                }
                return Unit.INSTANCE;
            case 6:
                List distinctBy = (List) p1;
                // Inserts the captured collection into p1 at position argument. Under the List
                // contract, an argument above p1's size throws IndexOutOfBoundsException, and the
                // result is true only if p1 changed.
                return Boolean.valueOf(distinctBy.addAll(this.argument, (Collection) this.captured));
            case 8:
                int intValue = ((Number) p1).intValue();
                // p1 is divided by 1.5 as a float before MathKt.b, so 90 becomes 60.0. When
                // argument is not greater than the state's i() value, the result is 0 regardless
                // of p1.
                return Integer.valueOf(this.argument > ((SnapshotMutableIntStateImpl) ((MutableIntState) this.captured)).i() ? MathKt.b(intValue / 1.5f) : 0);
            case 9:
                SQLiteConnection _connection6 = (SQLiteConnection) p1;
                return StrandsProgressDao_Impl.queryStrandsProgress(this.argument, (StrandsProgressDao_Impl) this.captured, _connection6);
            case 10:
                SQLiteConnection _connection7 = (SQLiteConnection) p1;
                return StrandsPuzzleDao_Impl.queryStrandsPuzzle(this.argument, (StrandsPuzzleDao_Impl) this.captured, _connection7);
            case 11:
                SQLiteConnection _connection8 = (SQLiteConnection) p1;
                return WordleProgressDao_Impl.getWordleProgressAction(this.argument, (WordleProgressDao_Impl) this.captured, _connection8);
            default:
                SQLiteConnection _connection9 = (SQLiteConnection) p1;
                return WordlePuzzleDao_Impl.getWordlePuzzleByPuzzleIdAction(this.argument, (WordlePuzzleDao_Impl) this.captured, _connection9);
        }
    }
}
