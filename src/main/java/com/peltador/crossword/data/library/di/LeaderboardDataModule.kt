package com.peltador.crossword.data.library.di

import com.google.gson.Gson
import com.peltador.android.external.fs3.FileSystemPersister
import com.peltador.android.external.fs3.PathResolver
import com.peltador.android.external.fs3.filesystem.FileSystem
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.external.store3.middleware.GsonParserFactory
import com.peltador.crossword.base.di.annotation.PublicRestAdapter
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.crossword.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.crossword.data.library.networking.models.leaderboard.LeaderboardsResponse
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.crossword.data.library.repositories.PuzzleSyncRepository
import com.peltador.crossword.data.library.repositories.leaderboard.LeaderboardRepository
import com.peltador.crossword.data.library.repositories.leaderboard.LeaderboardRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.rx2.rxObservable
import javax.inject.Singleton
import okio.BufferedSource
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface LeaderboardDataModule {
  @Binds
  fun bindLeaderboardRepository(leaderboardRepository: LeaderboardRepositoryImpl):
      LeaderboardRepository

  companion object {
    @Provides
    @Singleton
    fun getRestClient(
      @PublicRestAdapter restAdapter: Retrofit
    ): LeaderboardNetworkAPI {
      return restAdapter.create(
          LeaderboardNetworkAPI::class.java
      )
    }

    @Provides
    @Singleton
    fun getTodaysMiniLeaderboardStore(
      leaderboardNetworkAPI: LeaderboardNetworkAPI,
      fileSystem: FileSystem,
      pathResolver: PathResolver<BarCode>,
      gson: Gson,
      subauthDataProvider: SubauthDataProvider
    ): Store<LeaderboardsResponse, BarCode> {
      // Each fetch first emits the cookie from SubauthDataProvider, then calls the API with it, so
      // requests always carry the current cookie rather than one captured at build time.
      return StoreBuilder.a<BarCode, BufferedSource, LeaderboardsResponse>()
          .a { _ ->
            rxObservable { send(subauthDataProvider.nytSCookieForRetrofit()) }
                .a0()
                .o { s -> leaderboardNetworkAPI.getLeaderboardByType(s, "mini") }
                .s { leaderboardsResponse -> leaderboardsResponse.a()!!.h() }
          }
          .e(FileSystemPersister.c(fileSystem, pathResolver))
          .d { _, bufferedSource ->
            GsonParserFactory.a(
                gson, LeaderboardsResponse::class.java
            )
                .apply(
                    bufferedSource
                )
          }
          .b()
    }

    @Provides
    @Singleton
    fun getLeaderboardConnectionsStore(
      leaderboardNetworkAPI: LeaderboardNetworkAPI,
      fileSystem: FileSystem,
      pathResolver: PathResolver<BarCode>,
      gson: Gson,
      subauthDataProvider: SubauthDataProvider
    ): Store<ConnectionsResponse, BarCode> {
      return StoreBuilder.a<BarCode, BufferedSource, ConnectionsResponse>()
          .a { _ ->
            rxObservable { send(subauthDataProvider.nytSCookieForRetrofit()) }
                .a0()
                .o { s -> leaderboardNetworkAPI.getConnections(s) }
                .s { response ->
                  val result: BufferedSource
                  // A missing body or failed read becomes LeaderboardConnectionException, unlike
                  // the mini store, which lets those errors pass through unchanged.
                  try {
                    val resultString = response.a()!!.h()
                    result = resultString
                  } catch (e: Exception) {
                    throw LeaderboardConnectionException(e)
                  }
                  result
                }
          }
          .e(FileSystemPersister.c(fileSystem, pathResolver))
          .d { _, bufferedSource ->
            GsonParserFactory.a(
                gson, ConnectionsResponse::class.java
            )
                .apply(
                    bufferedSource
                )
          }
          .b()
    }

    @Provides
    @Singleton
    fun providePuzzleSyncRepository(): PuzzleSyncRepository {
      return PuzzleSyncRepository()
    }
  }
}
