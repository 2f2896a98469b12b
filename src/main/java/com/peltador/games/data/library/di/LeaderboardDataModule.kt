/*
 * Supplies app-wide leaderboard networking and caching objects through Hilt. A Retrofit-created
 * API feeds two Stores built the same way. Each fetcher first gets a cookie string from
 * SubauthDataProvider, passes it to an API call and returns the raw response body source. A
 * file-system persister stores that source by BarCode, and a Gson parser turns it into a response
 * model. The sync repository is supplied as a plain singleton.
 */
package com.peltador.games.data.library.di

import com.google.gson.Gson
import com.peltador.android.external.fs3.FileSystemPersister
import com.peltador.android.external.fs3.PathResolver
import com.peltador.android.external.fs3.filesystem.FileSystem
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.external.store3.middleware.GsonParserFactory
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardsResponse
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.PuzzleSyncRepository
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
  /**
   * The companion holds the Provides methods because an interface module has no instance for
   * Dagger to call them on.
   */
  companion object {
    @Provides
    @Singleton
    fun getRestClient(
      restAdapter: Retrofit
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
      // The fetcher ignores the BarCode key, so every key sends the same "mini" request.
      // rxObservable emits the cookie once, and singleOrError turns it into a Single for the API
      // call to chain on. The body is non-null asserted, so a missing body fails with
      // NullPointerException.
      return StoreBuilder.parsedWithKey<BarCode, BufferedSource, LeaderboardsResponse>()
          .fetcher { _ ->
            rxObservable { send(subauthDataProvider.nytSCookieForRetrofit()) }
                .singleOrError()
                .flatMap { s -> leaderboardNetworkAPI.getLeaderboardByType(s, "mini") }
                .map { leaderboardsResponse -> leaderboardsResponse.body()!!.source() }
          }
          .persister(FileSystemPersister.create(fileSystem, pathResolver))
          .parser(GsonParserFactory.createSourceParser<LeaderboardsResponse>(gson, LeaderboardsResponse::class.java))
          .open()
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
      // This uses the same chain as the mini store, but calls the connections endpoint, which
      // takes no type argument.
      return StoreBuilder.parsedWithKey<BarCode, BufferedSource, ConnectionsResponse>()
          .fetcher { _ ->
            rxObservable { send(subauthDataProvider.nytSCookieForRetrofit()) }
                .singleOrError()
                .flatMap { s -> leaderboardNetworkAPI.getConnections(s) }
                .map { response ->
                  val result: BufferedSource
                  // Any failure while reading the body is rethrown as
                  // LeaderboardConnectionException, which lets subscribers catch it by type. This
                  // includes a null body caught by the non-null assertion.
                  try {
                    val resultString = response.body()!!.source()
                    result = resultString
                  } catch (e: Exception) {
                    throw LeaderboardConnectionException(e)
                  }
                  result
                }
          }
          .persister(FileSystemPersister.create(fileSystem, pathResolver))
          .parser(GsonParserFactory.createSourceParser<ConnectionsResponse>(gson, ConnectionsResponse::class.java))
          .open()
    }

    /**
     * The repository is built with no dependencies, and Singleton keeps one shared instance for
     * the whole component.
     */
    @Provides
    @Singleton
    fun providePuzzleSyncRepository(): PuzzleSyncRepository {
      return PuzzleSyncRepository()
    }
  }
}
