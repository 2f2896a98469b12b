/*
 * Declares a Room database that keeps puzzles, progress, leaderboards, badges and streaks for
 * several games in one schema, and hands out a DAO for each group of tables. Room generates the
 * implementation from the annotations. The entities list fixes the tables, the version and
 * autoMigrations decide how an older on-disk schema is upgraded, and the type converters map
 * non-primitive fields to columns. Callers take DAOs from the built instance, and a DAO's queries
 * can only use tables registered here.
 */
package com.peltador.games.data.library.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.peltador.games.data.library.database.converters.CrosswordV8ContentProtoConverter
import com.peltador.games.data.library.database.converters.IntegerListJsonConverter
import com.peltador.games.data.library.database.converters.Iso8601DateConverter
import com.peltador.games.data.library.database.converters.StringListJsonConverter
import com.peltador.games.data.library.database.dao.ActivePuzzlesDao
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.LeaderboardDao
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao
import com.peltador.games.data.library.database.dao.StrandsProgressDao
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao
import com.peltador.games.data.library.database.dao.WordleProgressDao
import com.peltador.games.data.library.database.dao.WordlePuzzleDao
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao
import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.MiniLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao
import com.peltador.games.data.library.database.dao.friends.WordleLeaderboardDao
import com.peltador.games.data.library.database.entities.ActivePuzzleEntity
import com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity
import com.peltador.games.data.library.database.entities.ConnectionsProgressEntity
import com.peltador.games.data.library.database.entities.ConnectionsPuzzleEntity
import com.peltador.games.data.library.database.entities.CrosswordArchiveStreakEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueEntity
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.database.entities.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.SpellingBeeProgressEntity
import com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity
import com.peltador.games.data.library.database.entities.StrandsProgressEntity
import com.peltador.games.data.library.database.entities.StrandsPuzzleEntity
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import com.peltador.games.data.library.database.entities.WordlePuzzleEntity
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboardScoreEntity
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeProgressEntity
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity as FriendsLeaderboardPlayerEntity

/**
 * The app's one Room database ("Crosswords.db", see GamesDatabaseModule): the schema of version 52
 * that CrosswordDatabase_Impl creates and checks, with the auto-migrations it lists; the manual
 * migrations are in RoomMigrations.kt.
 */
@Database(
    entities = [
        GameData::class,
        LeaderboardPlayerEntity::class,
        ActivePuzzleEntity::class,
        SpellingBeeProgressEntity::class,
        WordleProgressEntity::class,
        WordlePuzzleEntity::class,
        ConnectionsProgressEntity::class,
        ConnectionsPuzzleEntity::class,
        FriendsLeaderboardPlayerEntity::class,
        MiniLeaderboardScoreEntity::class,
        SpellingBeeLeaderboardScoreEntity::class,
        WordleLeaderboardScoreEntity::class,
        ConnectionsLeaderboardScoreEntity::class,
        MidiLeaderboardScoreEntity::class,
        StrandsPuzzleEntity::class,
        StrandsProgressEntity::class,
        StrandsActivePuzzleEntity::class,
        BadgeProgressEntity::class,
        BadgeDefinitionEntity::class,
        CrosswordProgressEntity::class,
        CrosswordProgressQueueEntity::class,
        ArchiveCrosswordPuzzleEntity::class,
        CrosswordArchiveStreakEntity::class,
        CrosswordV8PuzzleEntity::class,
    ],
    version = 52,
    autoMigrations = [
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 20, to = 21),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 24, to = 25),
        AutoMigration(from = 26, to = 27),
        AutoMigration(from = 27, to = 28),
        AutoMigration(from = 28, to = 29),
        AutoMigration(from = 29, to = 30),
        AutoMigration(from = 34, to = 35),
        AutoMigration(from = 35, to = 36),
        AutoMigration(from = 36, to = 37),
        AutoMigration(from = 37, to = 38),
        AutoMigration(from = 38, to = 39),
        AutoMigration(from = 39, to = 40),
        AutoMigration(from = 43, to = 44),
        AutoMigration(from = 45, to = 46),
        AutoMigration(from = 46, to = 47),
        AutoMigration(from = 48, to = 49),
        AutoMigration(from = 50, to = 51),
        AutoMigration(from = 51, to = 52),
    ],
)
/**
 * These converters apply to every entity and DAO in this database. Removing one breaks generated
 * code for any field of that type. Changing a converter's stored format does not bump the version,
 * so rows already on disk would be read with the new format unless a migration rewrites them.
 */
@TypeConverters(
    value = [
        Iso8601DateConverter::class,
        StringListJsonConverter::class,
        IntegerListJsonConverter::class,
        CrosswordV8ContentProtoConverter::class,
    ],
)
/**
 * Any change to an entity's columns or to the entities list needs a higher version and a path to
 * it. Auto-migrations cover only the listed pairs and rely on exported schema files for both
 * versions. Any other step, such as 17 to 18 or 30 to 31, must come from a Migration passed to the
 * builder. For example, a device on version 33 can reach 52 only if steps 33 to 34 onward are all
 * supplied by one of the two kinds.
 */
abstract class CrosswordDatabase : RoomDatabase() {

    // Room implements every accessor in its generated subclass. Adding a DAO means adding an
    // abstract method here, and any table its queries name must be in the entities list, or Room's
    // compile-time check fails.
    abstract fun gameDataBaseDao(): GameDatabaseDao

    abstract fun leaderboardDao(): LeaderboardDao

    abstract fun activePuzzlesDao(): ActivePuzzlesDao

    abstract fun spellingBeeProgressDao(): SpellingbeeProgressDao

    abstract fun wordleProgressDao(): WordleProgressDao

    abstract fun wordlePuzzleDao(): WordlePuzzleDao

    abstract fun connectionsPuzzleDao(): ConnectionsPuzzleDao

    abstract fun connectionsProgressDao(): ConnectionsProgressDao

    abstract fun strandsPuzzleDao(): StrandsPuzzleDao

    abstract fun strandsProgressDao(): StrandsProgressDao

    abstract fun strandsActivePuzzlesDao(): StrandsActivePuzzlesDao

    // This DAO comes from the friends package. The entities list holds two classes named
    // LeaderboardPlayerEntity, told apart in this file only by the FriendsLeaderboardPlayerEntity
    // alias. Keep that alias when editing imports, or the list cannot name both.
    abstract fun leaderboardPlayersDao(): LeaderboardPlayersDao

    // The five friends leaderboard DAOs here sit beside five score entities in the entities list,
    // one per game: mini, midi, spelling bee, wordle and connections.
    abstract fun miniLeaderboardDao(): MiniLeaderboardDao

    abstract fun midiLeaderboardDao(): MidiLeaderboardDao

    abstract fun spellingBeeLeaderboardDao(): SpellingBeeLeaderboardDao

    abstract fun wordleLeaderboardDao(): WordleLeaderboardDao

    abstract fun connectionsLeaderboardDao(): ConnectionsLeaderboardDao

    // The badge DAOs work on BadgeProgressEntity and BadgeDefinitionEntity, which are imported
    // from the badges repository package rather than database.entities. Moving those classes
    // changes imports only, not the schema.
    abstract fun badgeProgressDao(): BadgeProgressDao

    abstract fun badgeDefinitionDao(): BadgeDefinitionDao

    abstract fun crosswordProgressDao(): CrosswordProgressDao

    abstract fun crosswordProgressQueueDao(): CrosswordProgressQueueDao

    // Despite its general name, this returns ArchiveCrosswordPuzzleDao. The V8 puzzle table has
    // its own DAO below.
    abstract fun crosswordPuzzleDao(): ArchiveCrosswordPuzzleDao

    abstract fun crosswordArchiveStreakDao(): CrosswordArchiveStreakDao

    // CrosswordV8PuzzleEntity is imported from the crossword repository package. It is registered
    // in the entities list alongside the others, and the list of converters includes the one for
    // V8 content protos.
    abstract fun crosswordV8PuzzleDao(): CrosswordV8PuzzleDao
}
