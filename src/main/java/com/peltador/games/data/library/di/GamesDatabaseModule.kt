/*
 * Creates the app's single Room database, CrosswordDatabase, which CrosswordGameDatabaseModule
 * splits into DAOs. Because provideRoom is Singleton-scoped in SingletonComponent, Hilt builds the
 * database once and every DAO reads and writes through that same instance. Room opens the file and
 * upgrades it on first use, not when build returns. It chains the registered migrations by their
 * start and end versions, so a device at version 1 moving to 5 runs MIGRATION_1_2, MIGRATION_2_3,
 * MIGRATION_3_4 and MIGRATION_4_5 in turn.
 */
package com.peltador.games.data.library.di

import android.content.Context

import androidx.room.Room

import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.database.MIGRATION_1_2
import com.peltador.games.data.library.database.MIGRATION_2_3
import com.peltador.games.data.library.database.MIGRATION_3_4
import com.peltador.games.data.library.database.MIGRATION_4_5
import com.peltador.games.data.library.database.MIGRATION_5_6
import com.peltador.games.data.library.database.MIGRATION_6_7
import com.peltador.games.data.library.database.MIGRATION_7_8
import com.peltador.games.data.library.database.MIGRATION_8_9
import com.peltador.games.data.library.database.MIGRATION_9_10
import com.peltador.games.data.library.database.MIGRATION_10_11
import com.peltador.games.data.library.database.MIGRATION_11_12
import com.peltador.games.data.library.database.MIGRATION_12_13
import com.peltador.games.data.library.database.MIGRATION_13_14
import com.peltador.games.data.library.database.MIGRATION_17_18
import com.peltador.games.data.library.database.MIGRATION_19_20
import com.peltador.games.data.library.database.MIGRATION_21_22
import com.peltador.games.data.library.database.MIGRATION_22_23
import com.peltador.games.data.library.database.MIGRATION_25_26
import com.peltador.games.data.library.database.MIGRATION_30_31
import com.peltador.games.data.library.database.MIGRATION_31_32
import com.peltador.games.data.library.database.MIGRATION_32_33
import com.peltador.games.data.library.database.MIGRATION_33_34
import com.peltador.games.data.library.database.MIGRATION_40_41
import com.peltador.games.data.library.database.MIGRATION_41_42
import com.peltador.games.data.library.database.MIGRATION_42_43
import com.peltador.games.data.library.database.MIGRATION_44_45
import com.peltador.games.data.library.database.MIGRATION_47_48
import com.peltador.games.data.library.database.MIGRATION_49_50

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * To register a new migration, import its constant and add it to addMigrations. Room looks
 * migrations up by version pair, so their position in the list only aids reading. The builder gets
 * the application context, so the database keeps no Activity alive. Because the first query opens
 * the file, that query bears the cost of any pending upgrade.
 */
@Module
@InstallIn(SingletonComponent::class)
class GamesDatabaseModule {
    /**
     * Migrations are listed in version order; the steps between them are CrosswordDatabase_Impl's
     * auto-migrations. An upgrade that matches no path hits the destructive fallback, wiping stored
     * games, progress and streaks. The file name must stay the same, or existing installs open an
     * empty database.
     */
    @Provides
    @Singleton
    fun provideRoom(@ApplicationContext context: Context): CrosswordDatabase =
        Room.databaseBuilder(
            context,
            CrosswordDatabase::class.java,
            "Crosswords.db"
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_17_18,
            MIGRATION_19_20,
            MIGRATION_21_22,
            MIGRATION_22_23,
            MIGRATION_25_26,
            MIGRATION_30_31,
            MIGRATION_31_32,
            MIGRATION_32_33,
            MIGRATION_33_34,
            MIGRATION_40_41,
            MIGRATION_41_42,
            MIGRATION_42_43,
            MIGRATION_44_45,
            MIGRATION_47_48,
            MIGRATION_49_50,
        ).fallbackToDestructiveMigration()
            .build()
}
