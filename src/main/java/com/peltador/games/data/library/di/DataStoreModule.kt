package com.peltador.games.data.library.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import com.peltador.games.data.library.repositories.crossplay.CrossplayCardDataStoreSerializer
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCardsDataStoreSerializer
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCardsEntity
import com.peltador.games.data.library.repositories.stats.all.NetworkStatsDataStoreSerializer
import com.peltador.games.data.library.repositories.stats.all.StatsBadgesDataStoreSerializer
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreModule {

    companion object {
        /**
         * Delegates to dataStoreFor so every injection shares the one DataStore bound to the
         * user_preferences file.
         */
        @Provides
        fun provideUserDataStore(context: Application): DataStore<Preferences> = dataStoreFor(context)

        /**
         * The player's stats cache, kept as protobuf; it holds null until stats are fetched. One
         * instance, since DataStore allows one per file.
         */
        @Provides
        @Singleton
        fun provideProtoDataStore(context: Application): DataStore<PlayerStatsEntity?> =
            DataStoreFactory.create(NetworkStatsDataStoreSerializer) { context.dataStoreFile("player_stats.pb") }

        /** The player's badge progress cache, null until fetched; one instance per file. */
        @Provides
        @Singleton
        fun provideStatsBadgesDataStore(context: Application): DataStore<GamesStatsBadgesEntity?> =
            DataStoreFactory.create(StatsBadgesDataStoreSerializer) { context.dataStoreFile("games_stats_badges.pb") }

        /** The personalized headline cards last fetched; one instance, as DataStore allows one per file. */
        @Provides
        @Singleton
        fun providePersonalizedHeadlineCardsDataStore(context: Application): DataStore<PersonalizedHeadlineCardsEntity> =
            DataStoreFactory.create(PersonalizedHeadlineCardsDataStoreSerializer) {
                context.dataStoreFile("personalized_headline_cards.pb")
            }

        /** The home's Crossplay card last fetched; one instance, as DataStore allows one per file. */
        @Provides
        @Singleton
        fun provideCrossplayCardDataStore(context: Application): DataStore<CrossplayCardEntity> =
            DataStoreFactory.create(CrossplayCardDataStoreSerializer) { context.dataStoreFile("crossplay_card.pb") }
    }
}
