/*
 * Hilt module that tells the application-wide graph how to build two leaderboard objects. The
 * formatter needs nothing. The user sync helper is assembled from the subauth client,
 * entitlements, the leaderboard network API, Gson, leaderboard preferences and two schedulers, all
 * of which come from other bindings in the graph. Neither provider carries a scope annotation, so
 * Dagger runs the provider again for every injection request.
 */
package com.peltador.crossword.features.leaderboard.di

import com.google.gson.Gson
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.crossword.features.leaderboard.LeaderboardUserSyncHelper
import com.peltador.crossword.features.leaderboard.models.ConnectionsResponseFormatter
import com.peltador.games.core.di.IoThreadScheduler
import com.peltador.games.core.di.MainThreadScheduler
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.Scheduler

/**
 * Installing into SingletonComponent makes these bindings visible to anything injected from the
 * application-level graph.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class LeaderboardModule {

  /**
   * Built by a plain constructor call; with no scope, each injection site receives its own
   * formatter instance.
   */
  @Provides
  fun provideConnectionsResponseFormatter(): ConnectionsResponseFormatter = ConnectionsResponseFormatter()

  /**
   * The two Scheduler parameters are told apart by their qualifiers (main thread and io); argument
   * order into the helper must match its constructor.
   */
  @Provides
  fun provideLeaderboardUserSyncHelper(
      subauthRxJavaClient: SubauthRxJavaClient,
      appEntitlements: AppEntitlements,
      leaderboardNetworkAPI: LeaderboardNetworkAPI,
      gson: Gson,
      leaderboardPreferences: LeaderboardPreferences,
      @MainThreadScheduler mainThread: Scheduler,
      @IoThreadScheduler ioThreadScheduler: Scheduler,
  ): LeaderboardUserSyncHelper = LeaderboardUserSyncHelper(
      subauthRxJavaClient,
      appEntitlements,
      leaderboardNetworkAPI,
      gson,
      leaderboardPreferences,
      mainThread,
      ioThreadScheduler,
  )
}
