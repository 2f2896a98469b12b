/*
 * Maps GameData objects to and from rows of the GameData SQLite table through Room's
 * connection-based API. Each call prepares one SQL statement on a connection that the RoomDatabase
 * lends for the duration of a block, binds arguments by 1-based position, steps through the result
 * rows and closes the statement in a finally block. Writes go through performBlocking as
 * non-read-only and inside a transaction; plain reads go through it as read-only and outside one.
 * The observe methods wrap the same kind of query in createFlow, so it re-runs whenever GameData
 * is reported changed. Rows become GameData by looking up each column index by name and reading
 * nullable text columns only after an isNull check.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.coroutines.createFlow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.peltador.games.data.library.database.entities.GameData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO implementation for the GameData table. The suppressed names only silence compiler
 * warnings and have no runtime effect. The RoomDatabase passed to the constructor is kept and
 * handed to every query method below, and no other mutable state is shared between calls.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DoNotCallOpen"])
public class GameDatabaseDao_Impl(
    __db: RoomDatabase,
) : GameDatabaseDao() {
    /**
     * The database whose connections each statement runs on. It is passed to performBlocking or
     * createFlow, which lend a connection to the block for one call or one flow run, so no
     * connection is held between calls.
     */
    private val __db: RoomDatabase

    /**
     * Insert adapter built once in init and reused by every insertGameData call. It supplies both
     * the INSERT text and the binding of one GameData into that statement.
     */
    private val __insertAdapterOfGameData: EntityInsertAdapter<GameData>

    /**
     * Both vals are declared without initializers, so they are assigned here. The adapter must
     * exist before insertGameData runs, which the constructor guarantees because init completes
     * before any method can be called on the object.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfGameData =
            object : EntityInsertAdapter<GameData>() {
                // INSERT OR REPLACE makes SQLite delete any row that would violate a uniqueness or
                // primary-key constraint and insert the new row in its place. Inserting a GameData
                // whose key already exists therefore overwrites every column instead of failing.
                // The nine column names are listed in the same order as the nine positions that
                // bind fills, and that order must be kept in step.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `GameData` (`puzzleId`,`puzzlePackIap`,`formatType`,`publishType`,`printDate`,`jsonData`,`author`,`editor`,`title`) VALUES (?,?,?,?,?,?,?,?,?)"

                // Binds one entity into the prepared INSERT using 1-based positions that follow
                // the column list in createQuery: 1 puzzleId, 2 puzzlePackIap, 3 formatType, 4
                // publishType, 5 printDate, 6 jsonData, 7 author, 8 editor and 9 title. If the
                // column list were reordered without reordering these calls, values would be
                // stored under the wrong columns with no error, because all eight text columns
                // accept any string.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: GameData,
                ) {
                    // puzzleId is an Int widened to Long because SQLite integer binding takes a
                    // 64-bit value. Widening never loses digits, so 42 binds as 42L, and the reads
                    // below narrow it back with toInt.
                    statement.bindLong(1, entity.puzzleId.toLong())
                    // Copying the nullable property into a local lets the null check smart-cast it
                    // to String for bindText. A null property is written as SQL NULL rather than
                    // as an empty string, and the same pattern repeats for each of the eight text
                    // columns.
                    val _tmpPuzzlePackIap: String? = entity.puzzlePackIap
                    if (_tmpPuzzlePackIap == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpPuzzlePackIap)
                    }
                    val _tmpFormatType: String? = entity.formatType
                    if (_tmpFormatType == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpFormatType)
                    }
                    val _tmpPublishType: String? = entity.publishType
                    if (_tmpPublishType == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpPublishType)
                    }
                    // printDate is stored as text. Elsewhere in this class it is compared with =,
                    // with LIKE and with ORDER BY, so its string form alone decides matching and
                    // sorting.
                    val _tmpPrintDate: String? = entity.printDate
                    if (_tmpPrintDate == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpPrintDate)
                    }
                    // jsonData is bound and later read back as a single opaque text value, and
                    // nothing in this class parses it.
                    val _tmpJsonData: String? = entity.jsonData
                    if (_tmpJsonData == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpJsonData)
                    }
                    val _tmpAuthor: String? = entity.author
                    if (_tmpAuthor == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpAuthor)
                    }
                    val _tmpEditor: String? = entity.editor
                    if (_tmpEditor == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpEditor)
                    }
                    val _tmpTitle: String? = entity.title
                    if (_tmpTitle == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpTitle)
                    }
                }
            }
    }

    /**
     * Writes one GameData, replacing any conflicting row. The arguments are isReadOnly false and
     * inTransaction true, so the adapter's insert runs inside a write transaction that commits
     * when the block returns and rolls back if it throws. The call blocks the current thread until
     * the write finishes, and collectors of the GameData flows below are re-queried afterwards.
     */
    public override fun insertGameData(gameData: GameData) {
        performBlocking<Unit>(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfGameData.insert(_connection, gameData)
        }
    }

    /**
     * Returns each row whose puzzlePackIap equals the argument. The order is whatever SQLite
     * produces, because the query has no ORDER BY. With no match the list is empty, not null.
     * Passing null binds SQL NULL, and NULL = NULL evaluates to unknown, so that call returns an
     * empty list even when some rows do have a NULL puzzlePackIap.
     */
    public override fun loadGameDataByPackId(puzzlePackIap: String?): List<GameData> {
        val _sql: String = "SELECT * FROM GameData WHERE puzzlePackIap = ?"
        // The arguments are isReadOnly true and inTransaction false. The connection is lent only
        // for the block, so the whole result list is built inside it and nothing refers to the
        // statement after it returns.
        return performBlocking<List<GameData>>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // try/finally closes the statement whether the block returns normally or throws, for
            // example from getColumnIndexOrThrow or from a failing step. Without it, a failed
            // query would leave a prepared statement open on the connection.
            try {
                if (puzzlePackIap == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindText(1, puzzlePackIap)
                }
                // Column positions are looked up by name in the SELECT * result rather than
                // assumed, so the mapping does not depend on the table's physical column order. A
                // column missing from the result throws here, before any row is read.
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt, "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                // Holds one GameData per result row and stays empty when the first step already
                // returns false.
                val _result: MutableList<GameData> = mutableListOf<GameData>()
                // step advances to the next result row and returns false once the rows are
                // exhausted, so the body runs exactly once per matching row.
                while (_stmt.step()) {
                    val _item: GameData
                    // The integer column is read as a Long and narrowed with toInt, which keeps
                    // only the low 32 bits. A stored 42 becomes 42, but a stored 4294967338 would
                    // also become 42, because 4294967338 is 2^32 + 42.
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    // isNull is checked before getText so that an SQL NULL becomes a Kotlin null
                    // rather than whatever getText returns for a NULL column. The same guard
                    // precedes each of the eight text columns in every mapping in this class.
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    // Named arguments tie each value to GameData's constructor parameter by name
                    // rather than by position. All nine columns read above are passed.
                    _item =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                    _result.add(_item)
                }
                // The list is the value of the block, and performBlocking hands it to the caller
                // only after the finally clause has closed the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same query and row mapping as loadGameDataByPackId, but wrapped in createFlow.
     * Nothing is queried until the flow is collected. The block then runs once, and again each
     * time Room's invalidation tracking reports a write to a listed table, emitting a fresh list
     * each time. A null argument still binds SQL NULL, so every emission is an empty list.
     */
    public override fun observeGameDataByPackId(puzzlePackIap: String?): Flow<List<GameData>> {
        val _sql: String = "SELECT * FROM GameData WHERE puzzlePackIap = ?"
        // The false argument is inTransaction, so each re-run reads without opening a transaction.
        // The table-name array decides which writes trigger a re-query. Only GameData is listed,
        // so writes to other tables do not cause a new emission.
        return createFlow(__db, false, arrayOf("GameData"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // Each run prepares and closes its own statement, so nothing from one emission is
            // reused by the next.
            try {
                if (puzzlePackIap == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindText(1, puzzlePackIap)
                }
                // The column lookups and the null handling below repeat loadGameDataByPackId line
                // for line. A change to GameData's columns has to be made in every copy of this
                // mapping in the class.
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt, "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: MutableList<GameData> = mutableListOf<GameData>()
                while (_stmt.step()) {
                    val _item: GameData
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _item =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                    _result.add(_item)
                }
                // Each run returns a newly built list, and createFlow emits it as the next value.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row with the given puzzleId, or null when there is none. Only the first result
     * row is mapped. If more than one row shared that puzzleId, the others would be ignored and
     * SQLite would decide which came first.
     */
    public override fun loadGameDataById(id: Int): GameData? {
        val _sql: String = "SELECT * FROM GameData WHERE puzzleId = ?"
        return performBlocking<GameData?>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // id is a non-null Int, so it is always bound as an integer and needs no NULL
                // branch.
                _stmt.bindLong(1, id.toLong())
                // These lookups read only the statement's result column names, which exist before
                // any step. A missing column therefore throws even when no row matches.
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt, "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                // Assigned exactly once, on one branch of the single step: a GameData when a row
                // exists and null otherwise.
                val _result: GameData?
                if (_stmt.step()) {
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _result =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                } else {
                    // No row matched, so the method returns null instead of throwing.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns rows whose printDate matches date as a LIKE pattern and whose publishType equals
     * publishType. The caller supplies the pattern, so % in it matches any run of characters and _
     * matches any single character. An argument with no wildcard acts as an equality test, except
     * that SQLite's default LIKE ignores case for ASCII letters. A null publishType matches no
     * row, so the list comes back empty.
     */
    public override fun loadGameDataByYearAndMonth(date: String, publishType: String?): List<GameData> {
        val _sql: String = "SELECT * FROM GameData WHERE printDate LIKE ? AND publishType = ?"
        return performBlocking<List<GameData>>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Arguments are bound in the order their placeholders appear in the SQL: position
                // 1 is the LIKE pattern and position 2 is the publishType comparison.
                var _argIndex: Int = 1
                // date is non-null, so it is bound as text with no NULL branch.
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                if (publishType == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, publishType)
                }
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt, "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                // Rows are collected in SQLite's output order. The query has no ORDER BY, so the
                // list is not sorted by printDate.
                val _result: MutableList<GameData> = mutableListOf<GameData>()
                while (_stmt.step()) {
                    val _item: GameData
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _item =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row of GameData inside a write transaction. Collectors of the GameData flows
     * are re-queried afterwards and then see empty results.
     */
    public override fun dropAllData() {
        val _sql: String = "DELETE FROM GameData"
        performBlocking<Unit>(
            __db,
            false,
            true
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A DELETE produces no result rows, so a single step executes it completely. step
                // then returns false, and that value is deliberately not read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the rows whose puzzleId equals the argument, inside a write transaction. An id with
     * no row deletes nothing and raises no error.
     */
    public override fun deleteGameDataByPuzzleId(puzzleId: Int) {
        val _sql: String = "DELETE FROM GameData WHERE puzzleId = ?"
        performBlocking<Unit>(
            __db,
            false,
            true
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // puzzleId is widened to Long the same way insert binds it, so the comparison is
                // integer against integer.
                _stmt.bindLong(1, puzzleId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reports whether any row has the given puzzleId. EXISTS yields one row holding 1 or 0 and can
     * stop at the first match, so no row is mapped to an entity.
     */
    public override fun hasGameData(puzzleId: Int): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM GameData WHERE puzzleId = ?)"
        return performBlocking<Boolean>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, puzzleId.toLong())
                val _result: Boolean
                // EXISTS always produces exactly one row, so this step returns true in practice.
                // The else branch still leaves the result defined as false.
                if (_stmt.step()) {
                    // Column 0 holds the EXISTS value. Any nonzero integer counts as true, so 1
                    // gives true and 0 gives false.
                    val _tmp: Int = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This overload checks for a row with exactly this printDate and publishType. Unlike
     * loadGameDataByYearAndMonth, it compares with = rather than LIKE, so % or _ in date are
     * matched as literal characters. Both parameters are non-null, so both are always bound as
     * text.
     */
    public override fun hasGameData(date: String, publishType: String): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM GameData WHERE printDate = ? AND publishType = ?)"
        return performBlocking<Boolean>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, publishType)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row of the given publishType whose printDate sorts highest, or null when that
     * publishType has no rows.
     */
    public override fun getNewestPuzzle(publishType: String): GameData? {
        // ORDER BY printDate DESC compares the stored values. For text this comparison goes
        // character by character, so "9" sorts above "10". SQLite treats NULL as smaller than any
        // value, so a row with a NULL printDate is returned only when it is the only row for that
        // publishType. LIMIT 1 caps the result at one row, and on ties SQLite decides which row
        // comes first.
        val _sql: String = "SELECT * FROM GameData WHERE publishType = ? ORDER BY printDate DESC LIMIT 1"
        return performBlocking<GameData?>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // This is the only placeholder, and publishType is non-null, so it is bound as
                // text with no NULL branch.
                _stmt.bindText(1, publishType)
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt,
                    "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: GameData?
                if (_stmt.step()) {
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _result =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                } else {
                    // No row has that publishType, so the result is null rather than an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row whose publishType and printDate both equal the arguments exactly, or null
     * when none does. If several rows match, only the first one SQLite returns is mapped.
     */
    public override fun getPuzzleByDate(date: String, publishType: String): GameData? {
        val _sql: String = "SELECT * FROM GameData WHERE publishType = ? AND printDate = ?"
        return performBlocking<GameData?>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Position 1 is publishType and position 2 is date, following the WHERE clause
                // rather than the method's parameter order. Swapping them would compare each value
                // against the wrong column, and the method would return null for pairs that do
                // exist.
                _stmt.bindText(_argIndex, publishType)
                _argIndex = 2
                _stmt.bindText(_argIndex, date)
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt,
                    "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: GameData?
                if (_stmt.step()) {
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _result =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                } else {
                    // No row has this exact pair of values, so the result is null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns each distinct non-null puzzlePackIap in the table once, however many rows share it.
     * An empty table gives an empty list. The order is whatever SQLite's DISTINCT processing
     * produces.
     */
    public override fun getPuzzlePuckIds(): List<String> {
        val _sql: String = "SELECT DISTINCT puzzlePackIap FROM GameData WHERE puzzlePackIap IS NOT NULL"
        return performBlocking<List<String>>(
            __db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                // Each row has a single column, so the loop reads position 0 directly without
                // looking up a column index by name.
                while (_stmt.step()) {
                    val _item: String
                    // The WHERE clause excludes NULL, so column 0 is never NULL and is read
                    // without an isNull check. For example, rows whose pack values are A, A, B and
                    // NULL yield A and B, in SQLite's order.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Flow form of getPuzzlePuckIds. The same DISTINCT query runs when collection starts and again
     * after each reported write to GameData, and each run emits a newly built list.
     */
    public override fun observePuzzlePuckIds(): Flow<List<String>> {
        val _sql: String = "SELECT DISTINCT puzzlePackIap FROM GameData WHERE puzzlePackIap IS NOT NULL"
        return createFlow(__db, false, arrayOf("GameData"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Observes the rows whose puzzlePackIap is any of the given values. The SQL is assembled once,
     * at call time, with one placeholder per list element, and each run of the flow binds the
     * elements in list order. For example, a list of three ids builds IN (?,?,?) and binds them at
     * positions 1, 2 and 3. Rows with a NULL puzzlePackIap never match IN, and repeated ids in the
     * list do not repeat rows.
     */
    public override fun observeGameDataByPackIds(puzzlePackIaps: List<String>): Flow<List<GameData>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM GameData WHERE puzzlePackIap IN (")
        val _inputSize: Int = puzzlePackIaps.size
        // appendPlaceholders writes _inputSize question marks separated by commas. An empty list
        // writes none, leaving IN (), which SQLite accepts and evaluates as false, so every
        // emission is then an empty list. The number of placeholders is bounded by SQLite's limit
        // on host parameters, and prepare fails beyond it.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        // The SQL is built outside the flow block, so the placeholder count is fixed by the list
        // size at this call. The binding loop must bind exactly that many values.
        val _sql: String = _stringBuilder.toString()
        return createFlow(__db, false, arrayOf("GameData"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The index starts at 1 because SQLite parameters are 1-based. It advances once
                // per element, so the nth element lands on the nth placeholder.
                var _argIndex: Int = 1
                for (_item: String in puzzlePackIaps) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfPuzzleId: Int = getColumnIndexOrThrow(_stmt, "puzzleId")
                val _columnIndexOfPuzzlePackIap: Int = getColumnIndexOrThrow(_stmt,
                    "puzzlePackIap")
                val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
                val _columnIndexOfPublishType: Int = getColumnIndexOrThrow(_stmt, "publishType")
                val _columnIndexOfPrintDate: Int = getColumnIndexOrThrow(_stmt, "printDate")
                val _columnIndexOfJsonData: Int = getColumnIndexOrThrow(_stmt, "jsonData")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfEditor: Int = getColumnIndexOrThrow(_stmt, "editor")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _result: MutableList<GameData> = mutableListOf<GameData>()
                while (_stmt.step()) {
                    val _item_1: GameData
                    val _tmpPuzzleId: Int = _stmt.getLong(_columnIndexOfPuzzleId).toInt()
                    val _tmpPuzzlePackIap: String?
                    if (_stmt.isNull(_columnIndexOfPuzzlePackIap)) {
                        _tmpPuzzlePackIap = null
                    } else {
                        _tmpPuzzlePackIap = _stmt.getText(_columnIndexOfPuzzlePackIap)
                    }
                    val _tmpFormatType: String?
                    if (_stmt.isNull(_columnIndexOfFormatType)) {
                        _tmpFormatType = null
                    } else {
                        _tmpFormatType = _stmt.getText(_columnIndexOfFormatType)
                    }
                    val _tmpPublishType: String?
                    if (_stmt.isNull(_columnIndexOfPublishType)) {
                        _tmpPublishType = null
                    } else {
                        _tmpPublishType = _stmt.getText(_columnIndexOfPublishType)
                    }
                    val _tmpPrintDate: String?
                    if (_stmt.isNull(_columnIndexOfPrintDate)) {
                        _tmpPrintDate = null
                    } else {
                        _tmpPrintDate = _stmt.getText(_columnIndexOfPrintDate)
                    }
                    val _tmpJsonData: String?
                    if (_stmt.isNull(_columnIndexOfJsonData)) {
                        _tmpJsonData = null
                    } else {
                        _tmpJsonData = _stmt.getText(_columnIndexOfJsonData)
                    }
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmpEditor: String?
                    if (_stmt.isNull(_columnIndexOfEditor)) {
                        _tmpEditor = null
                    } else {
                        _tmpEditor = _stmt.getText(_columnIndexOfEditor)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _item_1 =
                        GameData(
                            puzzleId = _tmpPuzzleId,
                            puzzlePackIap = _tmpPuzzlePackIap,
                            formatType = _tmpFormatType,
                            publishType = _tmpPublishType,
                            printDate = _tmpPrintDate,
                            jsonData = _tmpJsonData,
                            author = _tmpAuthor,
                            editor = _tmpEditor,
                            title = _tmpTitle,
                        )
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reports the type converters this DAO needs. The list is empty because every column maps
     * directly to an Int or a String.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
