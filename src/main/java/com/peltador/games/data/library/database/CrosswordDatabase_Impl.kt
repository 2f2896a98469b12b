/*
 * Implements CrosswordDatabase for the Room library on top of androidx.sqlite connections. Its
 * central piece is the open delegate, which describes the whole schema at version 52. On a fresh
 * file the delegate creates 24 tables. On an existing file it lets the listed auto-migrations run,
 * then compares each table's live shape with the shape declared here and stops at the first
 * difference. Each DAO is built lazily from this database instance and handed out by a matching
 * accessor. The same 24 table names recur in creation, dropping, validation, invalidation tracking
 * and clearing, so these lists only stay consistent when they change together.
 */
package com.peltador.games.data.library.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.peltador.games.data.library.database.dao.ActivePuzzlesDao
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao_Impl
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao_Impl
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.database.dao.BadgeProgressDao_Impl
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao_Impl
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.CrosswordProgressDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao_Impl
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao_Impl
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao_Impl
import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.games.data.library.database.dao.LeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao_Impl
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao_Impl
import com.peltador.games.data.library.database.dao.StrandsProgressDao
import com.peltador.games.data.library.database.dao.StrandsProgressDao_Impl
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao_Impl
import com.peltador.games.data.library.database.dao.WordleProgressDao
import com.peltador.games.data.library.database.dao.WordleProgressDao_Impl
import com.peltador.games.data.library.database.dao.WordlePuzzleDao
import com.peltador.games.data.library.database.dao.WordlePuzzleDao_Impl
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao_Impl
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao_Impl
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao_Impl

import kotlin.reflect.KClass


/**
 * Each accessor near the end returns the single instance held by its Lazy field. That instance is
 * built by passing this database to the DAO's constructor. Everything the class knows about
 * tables, columns, keys and indexes sits inside the object returned by createOpenDelegate. The
 * other overrides give the library the table names, converter requirements and migration steps it
 * asks for while building and opening the database.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class CrosswordDatabase_Impl : CrosswordDatabase() {
    /**
     * Kotlin's lazy without a mode argument is synchronized, so this DAO is constructed at most
     * once per database instance, even if two threads ask for it at the same moment. Nothing is
     * built until the first call to gameDataBaseDao. Every Lazy field below follows the same
     * pattern and is paired with exactly one accessor override further down.
     */
    private val _gameDatabaseDao: Lazy<GameDatabaseDao> = lazy { GameDatabaseDao_Impl(this) }
    private val _leaderboardDao: Lazy<LeaderboardDao> = lazy { LeaderboardDao_Impl(this) }
    private val _activePuzzlesDao: Lazy<ActivePuzzlesDao> = lazy { ActivePuzzlesDao_Impl(this) }
    private val _spellingbeeProgressDao: Lazy<SpellingbeeProgressDao> = lazy { SpellingbeeProgressDao_Impl(this) }
    private val _wordleProgressDao: Lazy<WordleProgressDao> = lazy { WordleProgressDao_Impl(this) }
    private val _wordlePuzzleDao: Lazy<WordlePuzzleDao> = lazy { WordlePuzzleDao_Impl(this) }
    private val _connectionsPuzzleDao: Lazy<ConnectionsPuzzleDao> = lazy { ConnectionsPuzzleDao_Impl(this) }
    private val _connectionsProgressDao: Lazy<ConnectionsProgressDao> = lazy { ConnectionsProgressDao_Impl(this) }
    private val _strandsPuzzleDao: Lazy<StrandsPuzzleDao> = lazy { StrandsPuzzleDao_Impl(this) }
    private val _strandsProgressDao: Lazy<StrandsProgressDao> = lazy { StrandsProgressDao_Impl(this) }
    private val _strandsActivePuzzlesDao: Lazy<StrandsActivePuzzlesDao> = lazy { StrandsActivePuzzlesDao_Impl(this) }
    /**
     * This field and the five after it back the accessors for the DAOs imported from the friends
     * package. Like the others, each is created on first use and then reused for the lifetime of
     * this database object.
     */
    private val _leaderboardPlayersDao: Lazy<LeaderboardPlayersDao> = lazy { LeaderboardPlayersDao_Impl(this) }
    private val _miniLeaderboardDao: Lazy<MiniLeaderboardDao> = lazy { MiniLeaderboardDao_Impl(this) }
    private val _midiLeaderboardDao: Lazy<MidiLeaderboardDao> = lazy { MidiLeaderboardDao_Impl(this) }
    private val _spellingBeeLeaderboardDao: Lazy<SpellingBeeLeaderboardDao> = lazy { SpellingBeeLeaderboardDao_Impl(this) }
    private val _wordleLeaderboardDao: Lazy<WordleLeaderboardDao> = lazy { WordleLeaderboardDao_Impl(this) }
    private val _connectionsLeaderboardDao: Lazy<ConnectionsLeaderboardDao> = lazy { ConnectionsLeaderboardDao_Impl(this) }
    /**
     * The two badge DAOs are created on demand like the rest; constructing one does not read or
     * touch any table.
     */
    private val _badgeProgressDao: Lazy<BadgeProgressDao> = lazy { BadgeProgressDao_Impl(this) }
    private val _badgeDefinitionDao: Lazy<BadgeDefinitionDao> = lazy { BadgeDefinitionDao_Impl(this) }
    /**
     * The crossword fields from here to the end of the list follow the same lazy pattern. Their
     * accessors appear in the same order at the bottom of the class.
     */
    private val _crosswordProgressDao: Lazy<CrosswordProgressDao> = lazy { CrosswordProgressDao_Impl(this) }
    private val _crosswordProgressQueueDao: Lazy<CrosswordProgressQueueDao> = lazy { CrosswordProgressQueueDao_Impl(this) }
    private val _archiveCrosswordPuzzleDao: Lazy<ArchiveCrosswordPuzzleDao> = lazy { ArchiveCrosswordPuzzleDao_Impl(this) }
    private val _crosswordArchiveStreakDao: Lazy<CrosswordArchiveStreakDao> = lazy { CrosswordArchiveStreakDao_Impl(this) }
    private val _crosswordV8PuzzleDao: Lazy<CrosswordV8PuzzleDao> = lazy { CrosswordV8PuzzleDao_Impl(this) }

    /**
     * Returns a new anonymous delegate on each call. The delegate keeps no fields of its own:
     * every hook works only through the connection it is handed. Schema changes therefore belong
     * in createAllTables and onValidateSchema together. Changing only one of them leaves freshly
     * created files and validated files disagreeing about the same table.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version, and the last auto-migration step in
        // createAutoMigrations ends at that same number. The second argument is the identity
        // literal that createAllTables also writes into room_master_table. A freshly created file
        // therefore carries the identity this delegate expects.
        val _openDelegate = object : RoomOpenDelegate(52, "9e8d7b027c4b58b3b29c22d0696bc998",
                "cb25316fee21e10cf52b1b17bfb6d374") {
            // Issues plain DDL, one statement per execSQL call. Every table and index uses IF NOT
            // EXISTS, so running this against a file that already holds some of these objects
            // leaves them untouched instead of failing. Each table's columns, nullability, key
            // order, defaults, foreign keys and index names must match what onValidateSchema
            // builds for it. Any mismatch makes validation reject the file on its next open.
            override fun createAllTables(connection: SQLiteConnection) {
                // Only puzzleId is NOT NULL; the other eight columns accept null. onValidateSchema
                // mirrors this by passing false as the notNull flag for each of them. The table
                // has no indexes and no foreign keys.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `GameData` (`puzzleId` INTEGER NOT NULL, `puzzlePackIap` TEXT, `formatType` TEXT, `publishType` TEXT, `printDate` TEXT, `jsonData` TEXT, `author` TEXT, `editor` TEXT, `title` TEXT, PRIMARY KEY(`puzzleId`))")
                // The composite key (date, userId) lets one user appear once per date. Inserting a
                // second row with an existing pair conflicts with the key. name is required, while
                // spentTime, rank and squaresRevealed may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `leaderboard_player` (`date` TEXT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL, `spentTime` INTEGER, `rank` TEXT, `squaresRevealed` INTEGER, PRIMARY KEY(`date`, `userId`))")
                // The key is (id, puzzleType), so one id can appear several times as long as each
                // row carries a different puzzleType. For example, id 7 may be stored once for
                // each of two puzzle types. printDate and puzzleType are required; title and
                // constructors are optional.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `active_puzzles` (`id` INTEGER NOT NULL, `title` TEXT, `printDate` TEXT NOT NULL, `puzzleType` TEXT NOT NULL, `constructors` TEXT, PRIMARY KEY(`id`, `puzzleType`))")
                // All four columns are NOT NULL, so a row cannot be stored without last_modified
                // text, rank text and an is_revealed value. There is at most one row per puzzleId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `spelling_bee_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `rank` TEXT NOT NULL, `is_revealed` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
                // Same one-row-per-puzzleId layout as spelling_bee_progress. guesses and win are
                // both required INTEGER columns.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `wordle_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `guesses` INTEGER NOT NULL, `win` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `wordle_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
                // This unique index limits wordle_puzzle to one row per print date, independent of
                // the puzzleId key. Puzzles with ids 1 and 2 but the same printDate cannot both be
                // stored, because the second insert violates the index.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wordle_puzzle_printDate` ON `wordle_puzzle` (`printDate` ASC)")
                // One progress row per puzzleId. solved_categories, is_completed and mistakes must
                // all be present, since none of them has a default.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `connections_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `solved_categories` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `mistakes` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `connections_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
                // Gives connections_puzzle the same one-row-per-print-date rule as wordle_puzzle,
                // under its own index name. The name is checked exactly in onValidateSchema.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_connections_puzzle_printDate` ON `connections_puzzle` (`printDate` ASC)")
                // This is the parent table for the five leaderboard tables created next, each of
                // which points its userRegiId at regiId. It is created before them in this
                // sequence. All five columns are NOT NULL, so a player row needs a username and an
                // avatarUrl string.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `leaderboard_players` (`regiId` TEXT NOT NULL, `username` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, `isCurrentUser` INTEGER NOT NULL, PRIMARY KEY(`regiId`))")
                // ON DELETE CASCADE makes deleting a leaderboard_players row also delete this
                // table's rows with the same userRegiId. That only happens while SQLite
                // foreign-key enforcement is on, which onOpen switches on for each connection. ON
                // UPDATE NO ACTION means that changing a regiId still referenced here is rejected
                // rather than carried over. isGoldStar defaults to 0 when an insert omits it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `mini_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `solveTimeInSeconds` INTEGER NOT NULL, `isGoldStar` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Uses the same cascade rule and the same (userRegiId, puzzleDate) key as
                // mini_leaderboard. It stores score and sbRank instead of a solve time. Neither
                // column has a default, so both must be supplied.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `spelling_bee_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `score` INTEGER NOT NULL, `sbRank` TEXT NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Uses the same foreign key and key shape as the other leaderboard tables; guesses
                // and win are both required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `wordle_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `guesses` INTEGER NOT NULL, `win` INTEGER NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // This is the smallest of the leaderboard tables: besides the key it holds only
                // mistakes. Its rows are still removed in cascade with their player.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `connections_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `mistakes` INTEGER NOT NULL, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Has the same columns, default of 0 for isGoldStar and cascade rule as
                // mini_leaderboard, kept in a separate table. onValidateSchema checks the default
                // as the text "0".
                connection.execSQL("CREATE TABLE IF NOT EXISTS `midi_leaderboard` (`userRegiId` TEXT NOT NULL, `puzzleDate` TEXT NOT NULL, `solveTimeInSeconds` INTEGER NOT NULL, `isGoldStar` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userRegiId`, `puzzleDate`), FOREIGN KEY(`userRegiId`) REFERENCES `leaderboard_players`(`regiId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Shaped like wordle_puzzle plus a required wordCount. The index created next
                // again limits the table to one row per printDate.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `strands_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `wordCount` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_strands_puzzle_printDate` ON `strands_puzzle` (`printDate` ASC)")
                // One progress row per puzzleId. isSolved, hintWordsFound and foundWordsCount are
                // all required, with no defaults.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `strands_progress` (`puzzleId` INTEGER NOT NULL, `last_modified` TEXT NOT NULL, `isSolved` INTEGER NOT NULL, `hintWordsFound` INTEGER NOT NULL, `foundWordsCount` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
                // Unlike active_puzzles, the key here is id alone, so each id appears at most
                // once. constructors is the only column that may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `strands_active_puzzles` (`id` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `constructors` TEXT, `wordCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The three-column key (id, game, earned) lets one badge id have separate rows per
                // game and per earned value. For example, rows ("b1", "g1", 0) and ("b1", "g1", 1)
                // can coexist, but a second ("b1", "g1", 1) conflicts. The key order set here
                // becomes positions 1, 2 and 3 in onValidateSchema, even though earned and game
                // are declared late in the column list.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_progress` (`id` TEXT NOT NULL, `badge_type` TEXT NOT NULL, `games` TEXT NOT NULL, `progress` INTEGER NOT NULL, `earned_at` TEXT, `earned_years` TEXT, `levels` TEXT, `last_earned_level` INTEGER, `earned` INTEGER NOT NULL, `game` TEXT NOT NULL, `order_index` INTEGER NOT NULL, `notify` INTEGER, `is_new` INTEGER, PRIMARY KEY(`id`, `game`, `earned`))")
                // Keyed by id alone. Every column is NOT NULL, including the three image URL
                // columns and requiresSubscription.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_definition` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `unearnedImageUrl` TEXT NOT NULL, `unearnedDarkModeImageUrl` TEXT NOT NULL, `requiresSubscription` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // guesses is the only required TEXT column. The five cell-state columns and the
                // four first-solve columns may be null. puzzleInfoSeen, currentPlayTimeInSeconds,
                // isAutocheckEnabled, isTimerReset and completionFraction must always have a
                // value. completionFraction is the only REAL column anywhere in this schema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_progress` (`puzzleId` INTEGER NOT NULL, `guesses` TEXT NOT NULL, `penciledCells` TEXT, `checkedCells` TEXT, `revealedCells` TEXT, `modifiedCells` TEXT, `confirmedCells` TEXT, `firstSolveTimeInSeconds` INTEGER, `firstSolveDate` TEXT, `firstSolveUsedAid` INTEGER, `firstSolveRevealedOrReset` INTEGER, `puzzleInfoSeen` INTEGER NOT NULL, `currentPlayTimeInSeconds` INTEGER NOT NULL, `isAutocheckEnabled` INTEGER NOT NULL, `isTimerReset` INTEGER NOT NULL, `completionFraction` REAL NOT NULL, `star` TEXT, PRIMARY KEY(`puzzleId`))")
                // The index is not unique, so any number of puzzles may share a firstSolveDate.
                // Rows whose firstSolveDate is null are still allowed.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_progress_firstSolveDate` ON `crossword_progress` (`firstSolveDate` ASC)")
                // Holds at most one entry per puzzleId. lastModified is an INTEGER here, whereas
                // the progress tables above keep last_modified as TEXT. Storing an entry for a
                // puzzleId that is already present conflicts with the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_progress_queue` (`puzzleId` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`puzzleId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_archive_puzzle` (`puzzleId` INTEGER NOT NULL, `printDate` TEXT NOT NULL, `crosswordType` TEXT NOT NULL, PRIMARY KEY(`puzzleId`))")
                // The unique index covers the pair (printDate, crosswordType). The same date may
                // appear once for each of two crossword types, but a second row with an identical
                // date and type is rejected.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crossword_archive_puzzle_printDate_crosswordType` ON `crossword_archive_puzzle` (`printDate`, `crosswordType`)")
                // The key (crosswordType, direction, startDate) allows one streak row per type,
                // direction and start date. endDate is required but not part of the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_archive_streak` (`crosswordType` TEXT NOT NULL, `direction` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`crosswordType`, `direction`, `startDate`))")
                // This index and the next one cover startDate and endDate separately and are not
                // unique. The SQL gives no sort order, which SQLite treats as ascending. That is
                // why onValidateSchema lists "ASC" for both.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_startDate` ON `crossword_archive_streak` (`startDate`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_crossword_archive_streak_endDate` ON `crossword_archive_streak` (`endDate`)")
                // content is a required BLOB, and width, height, version, constructors, variant
                // and makeFree are required as well. printDate, title, editor and lastUpdated may
                // be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `crossword_v8_puzzle` (`puzzleId` INTEGER NOT NULL, `variant` TEXT NOT NULL, `printDate` TEXT, `title` TEXT, `editor` TEXT, `constructors` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `version` TEXT NOT NULL, `lastUpdated` TEXT, `makeFree` INTEGER NOT NULL, `content` BLOB NOT NULL, PRIMARY KEY(`puzzleId`))")
                // The index is unique over (printDate, variant), but printDate may be null, and
                // SQLite treats nulls as distinct in unique indexes. Several rows with a null
                // printDate and the same variant can therefore coexist. Two rows with an equal
                // non-null date and the same variant cannot.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crossword_v8_puzzle_printDate_variant` ON `crossword_v8_puzzle` (`printDate`, `variant`)")
                // This bookkeeping table is not an entity table. It does not appear in
                // dropAllTables, onValidateSchema, the invalidation tracker or clearAllTables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row with id 42. dropAllTables leaves
                // room_master_table in place, so when createAllTables runs again the existing row
                // is overwritten rather than duplicated. The stored literal is the same identity
                // passed to the delegate's constructor, and the two are compared when the file is
                // opened.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'9e8d7b027c4b58b3b29c22d0696bc998\')")
            }

            // Drops each of the 24 entity tables with IF EXISTS, so it succeeds even when some of
            // them were never created. The indexes on a table go with it. room_master_table is not
            // in this list and keeps its row.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `GameData`")
                connection.execSQL("DROP TABLE IF EXISTS `leaderboard_player`")
                connection.execSQL("DROP TABLE IF EXISTS `active_puzzles`")
                connection.execSQL("DROP TABLE IF EXISTS `spelling_bee_progress`")
                connection.execSQL("DROP TABLE IF EXISTS `wordle_progress`")
                connection.execSQL("DROP TABLE IF EXISTS `wordle_puzzle`")
                connection.execSQL("DROP TABLE IF EXISTS `connections_progress`")
                connection.execSQL("DROP TABLE IF EXISTS `connections_puzzle`")
                connection.execSQL("DROP TABLE IF EXISTS `leaderboard_players`")
                connection.execSQL("DROP TABLE IF EXISTS `mini_leaderboard`")
                connection.execSQL("DROP TABLE IF EXISTS `spelling_bee_leaderboard`")
                connection.execSQL("DROP TABLE IF EXISTS `wordle_leaderboard`")
                connection.execSQL("DROP TABLE IF EXISTS `connections_leaderboard`")
                connection.execSQL("DROP TABLE IF EXISTS `midi_leaderboard`")
                connection.execSQL("DROP TABLE IF EXISTS `strands_puzzle`")
                connection.execSQL("DROP TABLE IF EXISTS `strands_progress`")
                connection.execSQL("DROP TABLE IF EXISTS `strands_active_puzzles`")
                connection.execSQL("DROP TABLE IF EXISTS `badge_progress`")
                connection.execSQL("DROP TABLE IF EXISTS `badge_definition`")
                connection.execSQL("DROP TABLE IF EXISTS `crossword_progress`")
                connection.execSQL("DROP TABLE IF EXISTS `crossword_progress_queue`")
                connection.execSQL("DROP TABLE IF EXISTS `crossword_archive_puzzle`")
                connection.execSQL("DROP TABLE IF EXISTS `crossword_archive_streak`")
                connection.execSQL("DROP TABLE IF EXISTS `crossword_v8_puzzle`")
            }

            // No extra work is done after creation, since createAllTables already created the
            // tables and the identity row.
            override fun onCreate(connection: SQLiteConnection) {
            }

            // Runs at the end of every open, whether the file was just created, migrated or
            // already current.
            override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Prepares the invalidation tracker on this connection, after foreign keys are on.
                // Change notifications for the tables named in createInvalidationTracker depend on
                // this setup.
                internalInitInvalidationTracker(connection)
            }

            // Runs before any migration step touches the tables. No table in this schema is a
            // full-text-search table, which matches the empty shadow-table map in
            // createInvalidationTracker.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Nothing runs after migrations here; the checking of their result is left to
            // onValidateSchema.
            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the 24 entity tables in the same order as createAllTables. For each table it
            // builds the expected TableInfo from columns, foreign keys and indexes. It then reads
            // the actual one from the connection with TableInfo.read and compares the two with
            // equals. The first table that differs ends the check with a failed result. Only when
            // all 24 match does it return success with no message.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Keyed by column name, so lookups and comparisons go by name. Each column is put
                // once with its full description.
                val _columnsGameData: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // The arguments are name, SQL type, notNull flag, position in the primary key,
                // default value text and an origin marker. The position is 0 for columns outside
                // the key and counts from 1 inside it. For GameData, puzzleId is the only NOT NULL
                // column and the only key column, at position 1.
                _columnsGameData.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("puzzlePackIap", TableInfo.Column("puzzlePackIap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("formatType", TableInfo.Column("formatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("publishType", TableInfo.Column("publishType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("printDate", TableInfo.Column("printDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("jsonData", TableInfo.Column("jsonData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("author", TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("editor", TableInfo.Column("editor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGameData.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // GameData has no foreign keys and no indexes, so both sets stay empty. If the
                // live table gained either, it would no longer equal this description.
                val _foreignKeysGameData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesGameData: MutableSet<TableInfo.Index> = mutableSetOf()
                // Bundles the expected shape under the exact table name used in the SQL, since the
                // comparison below includes the name.
                val _infoGameData: TableInfo = TableInfo("GameData", _columnsGameData, _foreignKeysGameData, _indicesGameData)
                // Reads what the file actually holds for GameData on this connection, after any
                // migrations have run.
                val _existingGameData: TableInfo = TableInfo.read(connection, "GameData")
                // Any difference in columns, types, nullability, key positions, defaults, foreign
                // keys or indexes makes these two unequal and ends validation here.
                if (!_infoGameData.equals(_existingGameData)) {
                    // The message gives the table name, the entity class in parentheses, then
                    // Expected and Found on separate lines, so a failure shows both shapes side by
                    // side. The checks for later tables do not run once this returns.
                    return RoomOpenDelegate.ValidationResult(false, "GameData(com.peltador.games.data.library.database.entities.GameData).\n Expected:\n" + _infoGameData + "\n Found:\n" + _existingGameData)
                }
                val _columnsLeaderboardPlayerEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // date and userId carry key positions 1 and 2, matching PRIMARY KEY(`date`,
                // `userId`) in createAllTables. Swapping the two positions would describe a
                // different key and fail validation.
                _columnsLeaderboardPlayerEntity.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity.put("spentTime", TableInfo.Column("spentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity.put("rank", TableInfo.Column("rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity.put("squaresRevealed", TableInfo.Column("squaresRevealed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLeaderboardPlayerEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLeaderboardPlayerEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLeaderboardPlayerEntity: TableInfo = TableInfo("leaderboard_player", _columnsLeaderboardPlayerEntity, _foreignKeysLeaderboardPlayerEntity, _indicesLeaderboardPlayerEntity)
                val _existingLeaderboardPlayerEntity: TableInfo = TableInfo.read(connection, "leaderboard_player")
                if (!_infoLeaderboardPlayerEntity.equals(_existingLeaderboardPlayerEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "leaderboard_player(com.peltador.games.data.library.database.entities.LegacyLeaderboardPlayerEntity).\n Expected:\n" + _infoLeaderboardPlayerEntity + "\n Found:\n" + _existingLeaderboardPlayerEntity)
                }
                val _columnsActivePuzzlesEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // id is at key position 1 and puzzleType at position 2, even though puzzleType is
                // declared fourth. The position follows the PRIMARY KEY clause, not the column
                // order.
                _columnsActivePuzzlesEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActivePuzzlesEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActivePuzzlesEntity.put("printDate", TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActivePuzzlesEntity.put("puzzleType", TableInfo.Column("puzzleType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsActivePuzzlesEntity.put("constructors", TableInfo.Column("constructors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysActivePuzzlesEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesActivePuzzlesEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoActivePuzzlesEntity: TableInfo = TableInfo("active_puzzles", _columnsActivePuzzlesEntity, _foreignKeysActivePuzzlesEntity, _indicesActivePuzzlesEntity)
                val _existingActivePuzzlesEntity: TableInfo = TableInfo.read(connection, "active_puzzles")
                if (!_infoActivePuzzlesEntity.equals(_existingActivePuzzlesEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "active_puzzles(com.peltador.games.data.library.database.entities.ActivePuzzleEntity).\n Expected:\n" + _infoActivePuzzlesEntity + "\n Found:\n" + _existingActivePuzzlesEntity)
                }
                val _columnsSpellingBeeProgressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // All four spelling bee progress columns pass true for notNull, in line with NOT
                // NULL on each of them in the CREATE TABLE text.
                _columnsSpellingBeeProgressEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpellingBeeProgressEntity.put("last_modified", TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpellingBeeProgressEntity.put("rank", TableInfo.Column("rank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpellingBeeProgressEntity.put("is_revealed", TableInfo.Column("is_revealed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSpellingBeeProgressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSpellingBeeProgressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSpellingBeeProgressEntity: TableInfo = TableInfo("spelling_bee_progress", _columnsSpellingBeeProgressEntity, _foreignKeysSpellingBeeProgressEntity, _indicesSpellingBeeProgressEntity)
                val _existingSpellingBeeProgressEntity: TableInfo = TableInfo.read(connection, "spelling_bee_progress")
                if (!_infoSpellingBeeProgressEntity.equals(_existingSpellingBeeProgressEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "spelling_bee_progress(com.peltador.games.data.library.database.entities.SpellingBeeProgressEntity).\n Expected:\n" + _infoSpellingBeeProgressEntity + "\n Found:\n" + _existingSpellingBeeProgressEntity)
                }
                val _columnsWordleProgressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsWordleProgressEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordleProgressEntity.put("last_modified", TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordleProgressEntity.put("guesses", TableInfo.Column("guesses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordleProgressEntity.put("win", TableInfo.Column("win", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWordleProgressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesWordleProgressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoWordleProgressEntity: TableInfo = TableInfo("wordle_progress", _columnsWordleProgressEntity, _foreignKeysWordleProgressEntity, _indicesWordleProgressEntity)
                val _existingWordleProgressEntity: TableInfo = TableInfo.read(connection, "wordle_progress")
                if (!_infoWordleProgressEntity.equals(_existingWordleProgressEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "wordle_progress(com.peltador.games.data.library.database.entities.WordleProgressEntity).\n Expected:\n" + _infoWordleProgressEntity + "\n Found:\n" + _existingWordleProgressEntity)
                }
                val _columnsWordlePuzzleEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsWordlePuzzleEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordlePuzzleEntity.put("printDate", TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWordlePuzzleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesWordlePuzzleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // The Index arguments are name, unique flag, column list and per-column order. All
                // four must equal the unique ascending index created for wordle_puzzle, including
                // its exact name.
                _indicesWordlePuzzleEntity.add(TableInfo.Index("index_wordle_puzzle_printDate", true, listOf("printDate"), listOf("ASC")))
                val _infoWordlePuzzleEntity: TableInfo = TableInfo("wordle_puzzle", _columnsWordlePuzzleEntity, _foreignKeysWordlePuzzleEntity, _indicesWordlePuzzleEntity)
                val _existingWordlePuzzleEntity: TableInfo = TableInfo.read(connection, "wordle_puzzle")
                if (!_infoWordlePuzzleEntity.equals(_existingWordlePuzzleEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "wordle_puzzle(com.peltador.games.data.library.database.entities.WordlePuzzleEntity).\n Expected:\n" + _infoWordlePuzzleEntity + "\n Found:\n" + _existingWordlePuzzleEntity)
                }
                val _columnsConnectionsProgressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsConnectionsProgressEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsProgressEntity.put("last_modified", TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsProgressEntity.put("solved_categories", TableInfo.Column("solved_categories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsProgressEntity.put("is_completed", TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsProgressEntity.put("mistakes", TableInfo.Column("mistakes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConnectionsProgressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesConnectionsProgressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoConnectionsProgressEntity: TableInfo = TableInfo("connections_progress", _columnsConnectionsProgressEntity, _foreignKeysConnectionsProgressEntity, _indicesConnectionsProgressEntity)
                val _existingConnectionsProgressEntity: TableInfo = TableInfo.read(connection, "connections_progress")
                if (!_infoConnectionsProgressEntity.equals(_existingConnectionsProgressEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "connections_progress(com.peltador.games.data.library.database.entities.ConnectionsProgressEntity).\n Expected:\n" + _infoConnectionsProgressEntity + "\n Found:\n" + _existingConnectionsProgressEntity)
                }
                val _columnsConnectionsPuzzleEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsConnectionsPuzzleEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsPuzzleEntity.put("printDate", TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConnectionsPuzzleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesConnectionsPuzzleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // Same unique, ascending single-column index description as for wordle_puzzle,
                // under the connections_puzzle index name.
                _indicesConnectionsPuzzleEntity.add(TableInfo.Index("index_connections_puzzle_printDate", true, listOf("printDate"), listOf("ASC")))
                val _infoConnectionsPuzzleEntity: TableInfo = TableInfo("connections_puzzle", _columnsConnectionsPuzzleEntity, _foreignKeysConnectionsPuzzleEntity, _indicesConnectionsPuzzleEntity)
                val _existingConnectionsPuzzleEntity: TableInfo = TableInfo.read(connection, "connections_puzzle")
                if (!_infoConnectionsPuzzleEntity.equals(_existingConnectionsPuzzleEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "connections_puzzle(com.peltador.games.data.library.database.entities.ConnectionsPuzzleEntity).\n Expected:\n" + _infoConnectionsPuzzleEntity + "\n Found:\n" + _existingConnectionsPuzzleEntity)
                }
                // The _1 suffix separates these locals, which describe the leaderboard_players
                // table, from the earlier block for leaderboard_player.
                val _columnsLeaderboardPlayerEntity_1: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsLeaderboardPlayerEntity_1.put("regiId", TableInfo.Column("regiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity_1.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity_1.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity_1.put("isBlocked", TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLeaderboardPlayerEntity_1.put("isCurrentUser", TableInfo.Column("isCurrentUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLeaderboardPlayerEntity_1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLeaderboardPlayerEntity_1: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLeaderboardPlayerEntity_1: TableInfo = TableInfo("leaderboard_players", _columnsLeaderboardPlayerEntity_1, _foreignKeysLeaderboardPlayerEntity_1, _indicesLeaderboardPlayerEntity_1)
                val _existingLeaderboardPlayerEntity_1: TableInfo = TableInfo.read(connection, "leaderboard_players")
                if (!_infoLeaderboardPlayerEntity_1.equals(_existingLeaderboardPlayerEntity_1)) {
                    return RoomOpenDelegate.ValidationResult(false, "leaderboard_players(com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity).\n Expected:\n" + _infoLeaderboardPlayerEntity_1 + "\n Found:\n" + _existingLeaderboardPlayerEntity_1)
                }
                val _columnsMiniLeaderboardScoreEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsMiniLeaderboardScoreEntity.put("userRegiId", TableInfo.Column("userRegiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMiniLeaderboardScoreEntity.put("puzzleDate", TableInfo.Column("puzzleDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMiniLeaderboardScoreEntity.put("solveTimeInSeconds", TableInfo.Column("solveTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The default is given as the text "0", matching DEFAULT 0 in the SQL. A table
                // built without that default would fail the comparison.
                _columnsMiniLeaderboardScoreEntity.put("isGoldStar", TableInfo.Column("isGoldStar", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMiniLeaderboardScoreEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE
                // action, local columns and referenced columns. "CASCADE" and "NO ACTION" must
                // match the clauses in the CREATE TABLE text. Changing the delete rule in only one
                // place makes validation fail.
                _foreignKeysMiniLeaderboardScoreEntity.add(TableInfo.ForeignKey("leaderboard_players", "CASCADE", "NO ACTION", listOf("userRegiId"), listOf("regiId")))
                val _indicesMiniLeaderboardScoreEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMiniLeaderboardScoreEntity: TableInfo = TableInfo("mini_leaderboard", _columnsMiniLeaderboardScoreEntity, _foreignKeysMiniLeaderboardScoreEntity, _indicesMiniLeaderboardScoreEntity)
                val _existingMiniLeaderboardScoreEntity: TableInfo = TableInfo.read(connection, "mini_leaderboard")
                if (!_infoMiniLeaderboardScoreEntity.equals(_existingMiniLeaderboardScoreEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "mini_leaderboard(com.peltador.games.data.library.database.entities.friends.MiniLeaderboardScoreEntity).\n Expected:\n" + _infoMiniLeaderboardScoreEntity + "\n Found:\n" + _existingMiniLeaderboardScoreEntity)
                }
                val _columnsSpellingBeeLeaderboardScoreEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsSpellingBeeLeaderboardScoreEntity.put("userRegiId", TableInfo.Column("userRegiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpellingBeeLeaderboardScoreEntity.put("puzzleDate", TableInfo.Column("puzzleDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpellingBeeLeaderboardScoreEntity.put("score", TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpellingBeeLeaderboardScoreEntity.put("sbRank", TableInfo.Column("sbRank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSpellingBeeLeaderboardScoreEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // Same foreign key as mini_leaderboard, tying userRegiId to
                // leaderboard_players.regiId with cascade on delete.
                _foreignKeysSpellingBeeLeaderboardScoreEntity.add(TableInfo.ForeignKey("leaderboard_players", "CASCADE", "NO ACTION", listOf("userRegiId"), listOf("regiId")))
                val _indicesSpellingBeeLeaderboardScoreEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSpellingBeeLeaderboardScoreEntity: TableInfo = TableInfo("spelling_bee_leaderboard", _columnsSpellingBeeLeaderboardScoreEntity, _foreignKeysSpellingBeeLeaderboardScoreEntity, _indicesSpellingBeeLeaderboardScoreEntity)
                val _existingSpellingBeeLeaderboardScoreEntity: TableInfo = TableInfo.read(connection, "spelling_bee_leaderboard")
                if (!_infoSpellingBeeLeaderboardScoreEntity.equals(_existingSpellingBeeLeaderboardScoreEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "spelling_bee_leaderboard(com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboardScoreEntity).\n Expected:\n" + _infoSpellingBeeLeaderboardScoreEntity + "\n Found:\n" + _existingSpellingBeeLeaderboardScoreEntity)
                }
                val _columnsWordleLeaderboardScoreEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsWordleLeaderboardScoreEntity.put("userRegiId", TableInfo.Column("userRegiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordleLeaderboardScoreEntity.put("puzzleDate", TableInfo.Column("puzzleDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordleLeaderboardScoreEntity.put("guesses", TableInfo.Column("guesses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWordleLeaderboardScoreEntity.put("win", TableInfo.Column("win", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWordleLeaderboardScoreEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysWordleLeaderboardScoreEntity.add(TableInfo.ForeignKey("leaderboard_players", "CASCADE", "NO ACTION", listOf("userRegiId"), listOf("regiId")))
                val _indicesWordleLeaderboardScoreEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoWordleLeaderboardScoreEntity: TableInfo = TableInfo("wordle_leaderboard", _columnsWordleLeaderboardScoreEntity, _foreignKeysWordleLeaderboardScoreEntity, _indicesWordleLeaderboardScoreEntity)
                val _existingWordleLeaderboardScoreEntity: TableInfo = TableInfo.read(connection, "wordle_leaderboard")
                if (!_infoWordleLeaderboardScoreEntity.equals(_existingWordleLeaderboardScoreEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "wordle_leaderboard(com.peltador.games.data.library.database.entities.friends.WordleLeaderboardScoreEntity).\n Expected:\n" + _infoWordleLeaderboardScoreEntity + "\n Found:\n" + _existingWordleLeaderboardScoreEntity)
                }
                val _columnsConnectionsLeaderboardScoreEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsConnectionsLeaderboardScoreEntity.put("userRegiId", TableInfo.Column("userRegiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsLeaderboardScoreEntity.put("puzzleDate", TableInfo.Column("puzzleDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConnectionsLeaderboardScoreEntity.put("mistakes", TableInfo.Column("mistakes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConnectionsLeaderboardScoreEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysConnectionsLeaderboardScoreEntity.add(TableInfo.ForeignKey("leaderboard_players", "CASCADE", "NO ACTION", listOf("userRegiId"), listOf("regiId")))
                val _indicesConnectionsLeaderboardScoreEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoConnectionsLeaderboardScoreEntity: TableInfo = TableInfo("connections_leaderboard", _columnsConnectionsLeaderboardScoreEntity, _foreignKeysConnectionsLeaderboardScoreEntity, _indicesConnectionsLeaderboardScoreEntity)
                val _existingConnectionsLeaderboardScoreEntity: TableInfo = TableInfo.read(connection, "connections_leaderboard")
                if (!_infoConnectionsLeaderboardScoreEntity.equals(_existingConnectionsLeaderboardScoreEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "connections_leaderboard(com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboardScoreEntity).\n Expected:\n" + _infoConnectionsLeaderboardScoreEntity + "\n Found:\n" + _existingConnectionsLeaderboardScoreEntity)
                }
                val _columnsMidiLeaderboardScoreEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsMidiLeaderboardScoreEntity.put("userRegiId", TableInfo.Column("userRegiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMidiLeaderboardScoreEntity.put("puzzleDate", TableInfo.Column("puzzleDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMidiLeaderboardScoreEntity.put("solveTimeInSeconds", TableInfo.Column("solveTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Carries the same "0" default for isGoldStar as mini_leaderboard, since the two
                // tables are created with identical column definitions.
                _columnsMidiLeaderboardScoreEntity.put("isGoldStar", TableInfo.Column("isGoldStar", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMidiLeaderboardScoreEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysMidiLeaderboardScoreEntity.add(TableInfo.ForeignKey("leaderboard_players", "CASCADE", "NO ACTION", listOf("userRegiId"), listOf("regiId")))
                val _indicesMidiLeaderboardScoreEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMidiLeaderboardScoreEntity: TableInfo = TableInfo("midi_leaderboard", _columnsMidiLeaderboardScoreEntity, _foreignKeysMidiLeaderboardScoreEntity, _indicesMidiLeaderboardScoreEntity)
                val _existingMidiLeaderboardScoreEntity: TableInfo = TableInfo.read(connection, "midi_leaderboard")
                if (!_infoMidiLeaderboardScoreEntity.equals(_existingMidiLeaderboardScoreEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "midi_leaderboard(com.peltador.games.data.library.database.entities.friends.MidiLeaderboardScoreEntity).\n Expected:\n" + _infoMidiLeaderboardScoreEntity + "\n Found:\n" + _existingMidiLeaderboardScoreEntity)
                }
                val _columnsStrandsPuzzleEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsStrandsPuzzleEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsPuzzleEntity.put("printDate", TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsPuzzleEntity.put("wordCount", TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStrandsPuzzleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStrandsPuzzleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // The third unique print-date index, for strands_puzzle, in the same form as the
                // wordle and connections ones.
                _indicesStrandsPuzzleEntity.add(TableInfo.Index("index_strands_puzzle_printDate", true, listOf("printDate"), listOf("ASC")))
                val _infoStrandsPuzzleEntity: TableInfo = TableInfo("strands_puzzle", _columnsStrandsPuzzleEntity, _foreignKeysStrandsPuzzleEntity, _indicesStrandsPuzzleEntity)
                val _existingStrandsPuzzleEntity: TableInfo = TableInfo.read(connection, "strands_puzzle")
                if (!_infoStrandsPuzzleEntity.equals(_existingStrandsPuzzleEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "strands_puzzle(com.peltador.games.data.library.database.entities.StrandsPuzzleEntity).\n Expected:\n" + _infoStrandsPuzzleEntity + "\n Found:\n" + _existingStrandsPuzzleEntity)
                }
                val _columnsStrandsProgressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsStrandsProgressEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsProgressEntity.put("last_modified", TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsProgressEntity.put("isSolved", TableInfo.Column("isSolved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsProgressEntity.put("hintWordsFound", TableInfo.Column("hintWordsFound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsProgressEntity.put("foundWordsCount", TableInfo.Column("foundWordsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStrandsProgressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStrandsProgressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoStrandsProgressEntity: TableInfo = TableInfo("strands_progress", _columnsStrandsProgressEntity, _foreignKeysStrandsProgressEntity, _indicesStrandsProgressEntity)
                val _existingStrandsProgressEntity: TableInfo = TableInfo.read(connection, "strands_progress")
                if (!_infoStrandsProgressEntity.equals(_existingStrandsProgressEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "strands_progress(com.peltador.games.data.library.database.entities.StrandsProgressEntity).\n Expected:\n" + _infoStrandsProgressEntity + "\n Found:\n" + _existingStrandsProgressEntity)
                }
                val _columnsStrandsActivePuzzlesEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsStrandsActivePuzzlesEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsActivePuzzlesEntity.put("printDate", TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsActivePuzzlesEntity.put("constructors", TableInfo.Column("constructors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStrandsActivePuzzlesEntity.put("wordCount", TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStrandsActivePuzzlesEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStrandsActivePuzzlesEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoStrandsActivePuzzlesEntity: TableInfo = TableInfo("strands_active_puzzles", _columnsStrandsActivePuzzlesEntity, _foreignKeysStrandsActivePuzzlesEntity, _indicesStrandsActivePuzzlesEntity)
                val _existingStrandsActivePuzzlesEntity: TableInfo = TableInfo.read(connection, "strands_active_puzzles")
                if (!_infoStrandsActivePuzzlesEntity.equals(_existingStrandsActivePuzzlesEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "strands_active_puzzles(com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity).\n Expected:\n" + _infoStrandsActivePuzzlesEntity + "\n Found:\n" + _existingStrandsActivePuzzlesEntity)
                }
                val _columnsBadgeProgressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // id takes key position 1. Positions 2 and 3 are set further down on game and
                // earned, not in the order the columns are put.
                _columnsBadgeProgressEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("badge_type", TableInfo.Column("badge_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("games", TableInfo.Column("games", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("earned_at", TableInfo.Column("earned_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("earned_years", TableInfo.Column("earned_years", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("levels", TableInfo.Column("levels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("last_earned_level", TableInfo.Column("last_earned_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // earned is key position 3 and game position 2, although earned is put first.
                // Together with id at position 1, this restates PRIMARY KEY(`id`, `game`,
                // `earned`).
                _columnsBadgeProgressEntity.put("earned", TableInfo.Column("earned", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("game", TableInfo.Column("game", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("order_index", TableInfo.Column("order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("notify", TableInfo.Column("notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeProgressEntity.put("is_new", TableInfo.Column("is_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBadgeProgressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBadgeProgressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBadgeProgressEntity: TableInfo = TableInfo("badge_progress", _columnsBadgeProgressEntity, _foreignKeysBadgeProgressEntity, _indicesBadgeProgressEntity)
                val _existingBadgeProgressEntity: TableInfo = TableInfo.read(connection, "badge_progress")
                if (!_infoBadgeProgressEntity.equals(_existingBadgeProgressEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "badge_progress(com.peltador.games.data.library.repositories.badges.model.entity.BadgeProgressEntity).\n Expected:\n" + _infoBadgeProgressEntity + "\n Found:\n" + _existingBadgeProgressEntity)
                }
                val _columnsBadgeDefinitionEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsBadgeDefinitionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDefinitionEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDefinitionEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDefinitionEntity.put("unearnedImageUrl", TableInfo.Column("unearnedImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDefinitionEntity.put("unearnedDarkModeImageUrl", TableInfo.Column("unearnedDarkModeImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDefinitionEntity.put("requiresSubscription", TableInfo.Column("requiresSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBadgeDefinitionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBadgeDefinitionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBadgeDefinitionEntity: TableInfo = TableInfo("badge_definition", _columnsBadgeDefinitionEntity, _foreignKeysBadgeDefinitionEntity, _indicesBadgeDefinitionEntity)
                val _existingBadgeDefinitionEntity: TableInfo = TableInfo.read(connection, "badge_definition")
                if (!_infoBadgeDefinitionEntity.equals(_existingBadgeDefinitionEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "badge_definition(com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity).\n Expected:\n" + _infoBadgeDefinitionEntity + "\n Found:\n" + _existingBadgeDefinitionEntity)
                }
                val _columnsCrosswordProgressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsCrosswordProgressEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("guesses", TableInfo.Column("guesses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("penciledCells", TableInfo.Column("penciledCells", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("checkedCells", TableInfo.Column("checkedCells", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("revealedCells", TableInfo.Column("revealedCells", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("modifiedCells", TableInfo.Column("modifiedCells", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("confirmedCells", TableInfo.Column("confirmedCells", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("firstSolveTimeInSeconds", TableInfo.Column("firstSolveTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("firstSolveDate", TableInfo.Column("firstSolveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("firstSolveUsedAid", TableInfo.Column("firstSolveUsedAid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("firstSolveRevealedOrReset", TableInfo.Column("firstSolveRevealedOrReset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("puzzleInfoSeen", TableInfo.Column("puzzleInfoSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("currentPlayTimeInSeconds", TableInfo.Column("currentPlayTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("isAutocheckEnabled", TableInfo.Column("isAutocheckEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("isTimerReset", TableInfo.Column("isTimerReset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The only "REAL" column checked anywhere in this method; it must stay NOT NULL to
                // match the SQL.
                _columnsCrosswordProgressEntity.put("completionFraction", TableInfo.Column("completionFraction", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressEntity.put("star", TableInfo.Column("star", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCrosswordProgressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCrosswordProgressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // The unique flag is false here, matching the plain CREATE INDEX for
                // firstSolveDate. Marking it unique would no longer match the live index.
                _indicesCrosswordProgressEntity.add(TableInfo.Index("index_crossword_progress_firstSolveDate", false, listOf("firstSolveDate"), listOf("ASC")))
                val _infoCrosswordProgressEntity: TableInfo = TableInfo("crossword_progress", _columnsCrosswordProgressEntity, _foreignKeysCrosswordProgressEntity, _indicesCrosswordProgressEntity)
                val _existingCrosswordProgressEntity: TableInfo = TableInfo.read(connection, "crossword_progress")
                if (!_infoCrosswordProgressEntity.equals(_existingCrosswordProgressEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "crossword_progress(com.peltador.games.data.library.database.entities.CrosswordProgressEntity).\n Expected:\n" + _infoCrosswordProgressEntity + "\n Found:\n" + _existingCrosswordProgressEntity)
                }
                val _columnsCrosswordProgressQueueEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsCrosswordProgressQueueEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordProgressQueueEntity.put("lastModified", TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCrosswordProgressQueueEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCrosswordProgressQueueEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCrosswordProgressQueueEntity: TableInfo = TableInfo("crossword_progress_queue", _columnsCrosswordProgressQueueEntity, _foreignKeysCrosswordProgressQueueEntity, _indicesCrosswordProgressQueueEntity)
                val _existingCrosswordProgressQueueEntity: TableInfo = TableInfo.read(connection, "crossword_progress_queue")
                if (!_infoCrosswordProgressQueueEntity.equals(_existingCrosswordProgressQueueEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "crossword_progress_queue(com.peltador.games.data.library.database.entities.CrosswordProgressQueueEntity).\n Expected:\n" + _infoCrosswordProgressQueueEntity + "\n Found:\n" + _existingCrosswordProgressQueueEntity)
                }
                val _columnsArchiveCrosswordPuzzleEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsArchiveCrosswordPuzzleEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsArchiveCrosswordPuzzleEntity.put("printDate", TableInfo.Column("printDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsArchiveCrosswordPuzzleEntity.put("crosswordType", TableInfo.Column("crosswordType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysArchiveCrosswordPuzzleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesArchiveCrosswordPuzzleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // Two columns need two order entries, one per column in the same order: printDate
                // then crosswordType, both ascending.
                _indicesArchiveCrosswordPuzzleEntity.add(TableInfo.Index("index_crossword_archive_puzzle_printDate_crosswordType", true, listOf("printDate", "crosswordType"), listOf("ASC", "ASC")))
                val _infoArchiveCrosswordPuzzleEntity: TableInfo = TableInfo("crossword_archive_puzzle", _columnsArchiveCrosswordPuzzleEntity, _foreignKeysArchiveCrosswordPuzzleEntity, _indicesArchiveCrosswordPuzzleEntity)
                val _existingArchiveCrosswordPuzzleEntity: TableInfo = TableInfo.read(connection, "crossword_archive_puzzle")
                if (!_infoArchiveCrosswordPuzzleEntity.equals(_existingArchiveCrosswordPuzzleEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "crossword_archive_puzzle(com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity).\n Expected:\n" + _infoArchiveCrosswordPuzzleEntity + "\n Found:\n" + _existingArchiveCrosswordPuzzleEntity)
                }
                val _columnsCrosswordArchiveStreakEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // crosswordType, direction and startDate take key positions 1, 2 and 3 in the
                // order of the PRIMARY KEY clause. endDate stays at 0.
                _columnsCrosswordArchiveStreakEntity.put("crosswordType", TableInfo.Column("crosswordType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordArchiveStreakEntity.put("direction", TableInfo.Column("direction", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordArchiveStreakEntity.put("startDate", TableInfo.Column("startDate", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordArchiveStreakEntity.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCrosswordArchiveStreakEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCrosswordArchiveStreakEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // Both streak indexes are non-unique and list "ASC", even though their SQL leaves
                // the order implicit, because SQLite's implicit order is ascending.
                _indicesCrosswordArchiveStreakEntity.add(TableInfo.Index("index_crossword_archive_streak_startDate", false, listOf("startDate"), listOf("ASC")))
                _indicesCrosswordArchiveStreakEntity.add(TableInfo.Index("index_crossword_archive_streak_endDate", false, listOf("endDate"), listOf("ASC")))
                val _infoCrosswordArchiveStreakEntity: TableInfo = TableInfo("crossword_archive_streak", _columnsCrosswordArchiveStreakEntity, _foreignKeysCrosswordArchiveStreakEntity, _indicesCrosswordArchiveStreakEntity)
                val _existingCrosswordArchiveStreakEntity: TableInfo = TableInfo.read(connection, "crossword_archive_streak")
                if (!_infoCrosswordArchiveStreakEntity.equals(_existingCrosswordArchiveStreakEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "crossword_archive_streak(com.peltador.games.data.library.database.entities.CrosswordArchiveStreakEntity).\n Expected:\n" + _infoCrosswordArchiveStreakEntity + "\n Found:\n" + _existingCrosswordArchiveStreakEntity)
                }
                val _columnsCrosswordV8PuzzleEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsCrosswordV8PuzzleEntity.put("puzzleId", TableInfo.Column("puzzleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("variant", TableInfo.Column("variant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // printDate passes false for notNull, which is why the unique index below cannot
                // stop several undated rows sharing one variant.
                _columnsCrosswordV8PuzzleEntity.put("printDate", TableInfo.Column("printDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("editor", TableInfo.Column("editor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("constructors", TableInfo.Column("constructors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrosswordV8PuzzleEntity.put("makeFree", TableInfo.Column("makeFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // content is the only BLOB column in the schema and must stay NOT NULL.
                _columnsCrosswordV8PuzzleEntity.put("content", TableInfo.Column("content", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCrosswordV8PuzzleEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCrosswordV8PuzzleEntity: MutableSet<TableInfo.Index> = mutableSetOf()
                // The unique index over (printDate, variant) is described with one "ASC" entry per
                // column, matching the SQL, which gives no explicit order.
                _indicesCrosswordV8PuzzleEntity.add(TableInfo.Index("index_crossword_v8_puzzle_printDate_variant", true, listOf("printDate", "variant"), listOf("ASC", "ASC")))
                val _infoCrosswordV8PuzzleEntity: TableInfo = TableInfo("crossword_v8_puzzle", _columnsCrosswordV8PuzzleEntity, _foreignKeysCrosswordV8PuzzleEntity, _indicesCrosswordV8PuzzleEntity)
                val _existingCrosswordV8PuzzleEntity: TableInfo = TableInfo.read(connection, "crossword_v8_puzzle")
                if (!_infoCrosswordV8PuzzleEntity.equals(_existingCrosswordV8PuzzleEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, "crossword_v8_puzzle(com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity).\n Expected:\n" + _infoCrosswordV8PuzzleEntity + "\n Found:\n" + _existingCrosswordV8PuzzleEntity)
                }
                // Reached only when every table matched; the null message signals that there is
                // nothing to report.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        // Returns the delegate, whose hooks run only when the library opens a connection, not
        // during this call.
        return _openDelegate
    }

    /**
     * Builds the tracker that records which tables changed so that observers of those tables can
     * be notified.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because no table here has full-text-search shadow tables.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        // Empty because the schema defines no views, so no view has to be mapped to its underlying
        // tables.
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Names the same 24 entity tables as createAllTables, in the same order. room_master_table
        // is not tracked.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameData", "leaderboard_player",
                "active_puzzles", "spelling_bee_progress", "wordle_progress", "wordle_puzzle",
                "connections_progress", "connections_puzzle", "leaderboard_players", "mini_leaderboard",
                "spelling_bee_leaderboard", "wordle_leaderboard", "connections_leaderboard", "midi_leaderboard",
                "strands_puzzle", "strands_progress", "strands_active_puzzles", "badge_progress", "badge_definition",
                "crossword_progress", "crossword_progress_queue", "crossword_archive_puzzle", "crossword_archive_streak",
                "crossword_v8_puzzle")
    }

    /**
     * Deletes the rows of every entity table but keeps the tables, their indexes and the identity
     * row.
     */
    public override fun clearAllTables() {
        // The true argument tells the library that the schema has foreign keys, because five
        // leaderboard tables reference leaderboard_players. The table list is the same 24 names
        // used everywhere else.
        performClear(true, "GameData", "leaderboard_player", "active_puzzles", "spelling_bee_progress", "wordle_progress", "wordle_puzzle", "connections_progress", "connections_puzzle", "leaderboard_players", "mini_leaderboard", "spelling_bee_leaderboard", "wordle_leaderboard", "connections_leaderboard", "midi_leaderboard", "strands_puzzle", "strands_progress", "strands_active_puzzles", "badge_progress", "badge_definition", "crossword_progress", "crossword_progress_queue", "crossword_archive_puzzle", "crossword_archive_streak", "crossword_v8_puzzle")
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation says it needs, so
     * the library can check that those converters were supplied for this database.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Each entry is keyed by the DAO interface, not by its _Impl class.
        _typeConvertersMap.put(GameDatabaseDao::class, GameDatabaseDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LeaderboardDao::class, LeaderboardDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ActivePuzzlesDao::class, ActivePuzzlesDao_Impl.getRequiredConverters())
        // Read as a property rather than through a getRequiredConverters call, unlike the other
        // entries; the result goes into the map unchanged.
        _typeConvertersMap.put(SpellingbeeProgressDao::class, SpellingbeeProgressDao_Impl.requiredConverters)
        _typeConvertersMap.put(WordleProgressDao::class, WordleProgressDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WordlePuzzleDao::class, WordlePuzzleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConnectionsPuzzleDao::class, ConnectionsPuzzleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ConnectionsProgressDao::class, ConnectionsProgressDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StrandsPuzzleDao::class, StrandsPuzzleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StrandsProgressDao::class, StrandsProgressDao_Impl.getRequiredConverters())
        // These three entries convert each Java Class in the returned list to a KClass with
        // .kotlin, because the map holds KClass lists. The others are stored as returned.
        _typeConvertersMap.put(StrandsActivePuzzlesDao::class, StrandsActivePuzzlesDao_Impl.getRequiredConverters().map { it.kotlin })
        _typeConvertersMap.put(LeaderboardPlayersDao::class, LeaderboardPlayersDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MiniLeaderboardDao::class, MiniLeaderboardDao_Impl.getRequiredConverters().map { it.kotlin })
        _typeConvertersMap.put(MidiLeaderboardDao::class, MidiLeaderboardDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SpellingBeeLeaderboardDao::class, SpellingBeeLeaderboardDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WordleLeaderboardDao::class, WordleLeaderboardDao_Impl.getRequiredConverters().map { it.kotlin })
        _typeConvertersMap.put(ConnectionsLeaderboardDao::class, ConnectionsLeaderboardDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BadgeProgressDao::class, BadgeProgressDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BadgeDefinitionDao::class, BadgeDefinitionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CrosswordProgressDao::class, CrosswordProgressDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CrosswordProgressQueueDao::class, CrosswordProgressQueueDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ArchiveCrosswordPuzzleDao::class, ArchiveCrosswordPuzzleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CrosswordArchiveStreakDao::class, CrosswordArchiveStreakDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CrosswordV8PuzzleDao::class, CrosswordV8PuzzleDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so none of the auto-migrations listed below needs a spec object.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Each listed step moves the schema up by one version, from the first number in its name to
     * the second. Versions without an entry, such as 17 to 18 or 40 to 43, get no automatic step
     * from this list.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // The list starts at 14 to 15; this method supplies no automatic step for versions below
        // 14.
        _autoMigrations.add(CrosswordDatabase_AutoMigration_14_15_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_15_16_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_16_17_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_18_19_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_20_21_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_23_24_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_24_25_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_26_27_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_27_28_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_28_29_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_29_30_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_34_35_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_35_36_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_36_37_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_37_38_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_38_39_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_39_40_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_43_44_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_45_46_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_46_47_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_48_49_Impl())
        _autoMigrations.add(CrosswordDatabase_AutoMigration_50_51_Impl())
        // The last step ends at 52, the version the open delegate declares.
        _autoMigrations.add(CrosswordDatabase_AutoMigration_51_52_Impl())
        return _autoMigrations
    }

    /**
     * Returns the same instance on every call, created the first time this accessor runs.
     */
    public override fun gameDataBaseDao(): GameDatabaseDao {
        return _gameDatabaseDao.value
    }

    public override fun leaderboardDao(): LeaderboardDao {
        return _leaderboardDao.value
    }

    public override fun activePuzzlesDao(): ActivePuzzlesDao {
        return _activePuzzlesDao.value
    }

    public override fun spellingBeeProgressDao(): SpellingbeeProgressDao {
        return _spellingbeeProgressDao.value
    }

    public override fun wordleProgressDao(): WordleProgressDao {
        return _wordleProgressDao.value
    }

    public override fun wordlePuzzleDao(): WordlePuzzleDao {
        return _wordlePuzzleDao.value
    }

    public override fun connectionsPuzzleDao(): ConnectionsPuzzleDao {
        return _connectionsPuzzleDao.value
    }

    public override fun connectionsProgressDao(): ConnectionsProgressDao {
        return _connectionsProgressDao.value
    }

    public override fun strandsPuzzleDao(): StrandsPuzzleDao {
        return _strandsPuzzleDao.value
    }

    public override fun strandsProgressDao(): StrandsProgressDao {
        return _strandsProgressDao.value
    }

    public override fun strandsActivePuzzlesDao(): StrandsActivePuzzlesDao {
        return _strandsActivePuzzlesDao.value
    }

    public override fun leaderboardPlayersDao(): LeaderboardPlayersDao {
        return _leaderboardPlayersDao.value
    }

    public override fun miniLeaderboardDao(): MiniLeaderboardDao {
        return _miniLeaderboardDao.value
    }

    public override fun midiLeaderboardDao(): MidiLeaderboardDao {
        return _midiLeaderboardDao.value
    }

    public override fun spellingBeeLeaderboardDao(): SpellingBeeLeaderboardDao {
        return _spellingBeeLeaderboardDao.value
    }

    public override fun wordleLeaderboardDao(): WordleLeaderboardDao {
        return _wordleLeaderboardDao.value
    }

    public override fun connectionsLeaderboardDao(): ConnectionsLeaderboardDao {
        return _connectionsLeaderboardDao.value
    }

    public override fun badgeProgressDao(): BadgeProgressDao {
        return _badgeProgressDao.value
    }

    public override fun badgeDefinitionDao(): BadgeDefinitionDao {
        return _badgeDefinitionDao.value
    }

    public override fun crosswordProgressDao(): CrosswordProgressDao {
        return _crosswordProgressDao.value
    }

    public override fun crosswordProgressQueueDao(): CrosswordProgressQueueDao {
        return _crosswordProgressQueueDao.value
    }

    /**
     * The accessor name differs from its field, but it returns the archive crossword puzzle DAO
     * held by _archiveCrosswordPuzzleDao.
     */
    public override fun crosswordPuzzleDao(): ArchiveCrosswordPuzzleDao {
        return _archiveCrosswordPuzzleDao.value
    }

    public override fun crosswordArchiveStreakDao(): CrosswordArchiveStreakDao {
        return _crosswordArchiveStreakDao.value
    }

    /**
     * The last accessor, backed by the last Lazy field; like every other one, it does no work
     * beyond the first call.
     */
    public override fun crosswordV8PuzzleDao(): CrosswordV8PuzzleDao {
        return _crosswordV8PuzzleDao.value
    }
}
