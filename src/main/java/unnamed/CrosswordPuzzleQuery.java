/*
 * Captures a DAO, a date and a crossword variant so that one of three DAO queries can run later,
 * on an SQLiteConnection supplied as the single argument; kind picks the query.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao_Impl;
import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordVariant;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class CrosswordPuzzleQuery implements Function1 {
    public final int kind;
    public final CrosswordV8PuzzleDao_Impl dao;
    public final LocalDate date;
    public final CrosswordVariant variant;

    public CrosswordPuzzleQuery(CrosswordV8PuzzleDao_Impl dao, LocalDate date, CrosswordVariant variant, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.date = date;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int i = this.kind;
        CrosswordVariant crosswordVariant = this.variant;
        LocalDate localDate = this.date;
        CrosswordV8PuzzleDao_Impl crosswordV8PuzzleDao_Impl = this.dao;
        // The argument must be an SQLiteConnection or the cast throws; the connection is passed on
        // as it is, together with the captured values.
        SQLiteConnection _connection = (SQLiteConnection) p1;
        switch (i) {
            case 0:
                return CrosswordV8PuzzleDao_Impl.runHasPuzzleByDateAndVariant(crosswordV8PuzzleDao_Impl, localDate, crosswordVariant, _connection);
            case 1:
                return CrosswordV8PuzzleDao_Impl.runGetPuzzleByDateAndVariant(crosswordV8PuzzleDao_Impl, localDate, crosswordVariant, _connection);
            // Kind 0 runs the has query and kind 1 the get query; every other kind runs the
            // delete, so an unexpected kind value deletes rather than fails.
            default:
                return CrosswordV8PuzzleDao_Impl.runDeletePuzzleByDateAndVariant(crosswordV8PuzzleDao_Impl, localDate, crosswordVariant, _connection);
        }
    }
}
