/*
 * Builds MidiLeaderboardRepository objects for Dagger from three providers: a DAO, a GraphQL
 * leaderboard data source and a mock data source from the devsettings package. create stores the
 * providers. get resolves each one and passes the values to newInstance, which calls the
 * constructor. No instance is retained, so every get returns a new repository.
 */
package com.peltador.games.data.library.repositories.friends;

import com.peltador.games.data.library.database.dao.friends.MidiLeaderboardDao;
import com.peltador.games.data.library.networking.datasource.friends.leaderboards.MidiLeaderboardGraphQLDataSource;
import com.peltador.games.data.library.repositories.friends.devsettings.MockMidiLeaderboardDataSource;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes",

    "KotlinInternal",

    "KotlinInternalInJava"

})

public final class MidiLeaderboardRepository_Factory implements Provider<MidiLeaderboardRepository> {

  private final Provider<MidiLeaderboardDao> midiLeaderboardDaoProvider;

  private final Provider<MidiLeaderboardGraphQLDataSource> midiLeaderboardGraphQLDataSourceProvider;

  // Supplies the mock source. It is requested on every get, so the repository is always built with
  // the mock object present next to the real sources.
  private final Provider<MockMidiLeaderboardDataSource> mockLeaderboardDataSourceProvider;

  private MidiLeaderboardRepository_Factory(

      Provider<MidiLeaderboardDao> midiLeaderboardDaoProvider,

      Provider<MidiLeaderboardGraphQLDataSource> midiLeaderboardGraphQLDataSourceProvider,

      Provider<MockMidiLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    this.midiLeaderboardDaoProvider = midiLeaderboardDaoProvider;

    this.midiLeaderboardGraphQLDataSourceProvider = midiLeaderboardGraphQLDataSourceProvider;

    this.mockLeaderboardDataSourceProvider = mockLeaderboardDataSourceProvider;

  }

  @Override

  public MidiLeaderboardRepository get() {

    // The providers are resolved in the order DAO, GraphQL source, mock source. This matches the
    // positional parameters of newInstance and the constructor.
    return newInstance(midiLeaderboardDaoProvider.get(), midiLeaderboardGraphQLDataSourceProvider.get(), mockLeaderboardDataSourceProvider.get());

  }

  public static MidiLeaderboardRepository_Factory create(

      Provider<MidiLeaderboardDao> midiLeaderboardDaoProvider,

      Provider<MidiLeaderboardGraphQLDataSource> midiLeaderboardGraphQLDataSourceProvider,

      Provider<MockMidiLeaderboardDataSource> mockLeaderboardDataSourceProvider) {

    return new MidiLeaderboardRepository_Factory(midiLeaderboardDaoProvider, midiLeaderboardGraphQLDataSourceProvider, mockLeaderboardDataSourceProvider);

  }

  // Lets callers that already hold the three dependencies build a repository without going through
  // providers.
  public static MidiLeaderboardRepository newInstance(

      MidiLeaderboardDao midiLeaderboardDao,

      MidiLeaderboardGraphQLDataSource midiLeaderboardGraphQLDataSource,

      MockMidiLeaderboardDataSource mockLeaderboardDataSource) {

    return new MidiLeaderboardRepository(midiLeaderboardDao, midiLeaderboardGraphQLDataSource, mockLeaderboardDataSource);

  }

}
