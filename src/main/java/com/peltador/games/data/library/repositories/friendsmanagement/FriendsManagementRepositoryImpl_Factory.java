/*
 * Builds FriendsManagementRepositoryImpl from six injected dependencies: a GraphQL friends-list
 * source, the remove, block and unblock mutations, a leaderboard players DAO and a mocked friends
 * source. The factory keeps Provider handles rather than values, so nothing is resolved until get
 * runs. The constructor is private, so create is the only way to obtain a factory. newInstance is
 * the construction step that get routes through, and callers can use it directly when they already
 * hold the dependencies.
 */
package com.peltador.games.data.library.repositories.friendsmanagement;

import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao;
import com.peltador.games.data.library.networking.datasource.friends.management.BlockFriendMutation;
import com.peltador.games.data.library.networking.datasource.friends.management.FriendsListGraphQLDataSource;
import com.peltador.games.data.library.networking.datasource.friends.management.RemoveFriendMutation;
import com.peltador.games.data.library.networking.datasource.friends.management.UnblockFriendMutation;
import com.peltador.games.data.library.repositories.friendsmanagement.devsettings.MockedFriendsDataSource;

import dagger.internal.Provider;

public final class FriendsManagementRepositoryImpl_Factory implements Provider<FriendsManagementRepositoryImpl> {
  /**
   * Each of the six fields stores the provider, not the dependency itself, so a provider that
   * returns fresh objects yields fresh ones on every get call.
   */
  private final Provider<FriendsListGraphQLDataSource> friendsListGraphQLDataSourceProvider;

  private final Provider<RemoveFriendMutation> removeFriendMutationProvider;

  private final Provider<BlockFriendMutation> blockFriendMutationProvider;

  private final Provider<UnblockFriendMutation> unblockFriendMutationProvider;

  private final Provider<LeaderboardPlayersDao> leaderboardPlayersDaoProvider;

  private final Provider<MockedFriendsDataSource> mockedFriendsDataSourceProvider;

  private FriendsManagementRepositoryImpl_Factory(
      Provider<FriendsListGraphQLDataSource> friendsListGraphQLDataSourceProvider,
      Provider<RemoveFriendMutation> removeFriendMutationProvider,
      Provider<BlockFriendMutation> blockFriendMutationProvider,
      Provider<UnblockFriendMutation> unblockFriendMutationProvider,
      Provider<LeaderboardPlayersDao> leaderboardPlayersDaoProvider,
      Provider<MockedFriendsDataSource> mockedFriendsDataSourceProvider) {
    this.friendsListGraphQLDataSourceProvider = friendsListGraphQLDataSourceProvider;
    this.removeFriendMutationProvider = removeFriendMutationProvider;
    this.blockFriendMutationProvider = blockFriendMutationProvider;
    this.unblockFriendMutationProvider = unblockFriendMutationProvider;
    this.leaderboardPlayersDaoProvider = leaderboardPlayersDaoProvider;
    this.mockedFriendsDataSourceProvider = mockedFriendsDataSourceProvider;
  }

  /**
   * Every call resolves all six providers once, in constructor-argument order, and returns a new
   * repository. No instance is cached here, so any sharing has to come from the providers
   * themselves.
   */
  @Override
  public FriendsManagementRepositoryImpl get() {
    return newInstance(friendsListGraphQLDataSourceProvider.get(), removeFriendMutationProvider.get(), blockFriendMutationProvider.get(), unblockFriendMutationProvider.get(), leaderboardPlayersDaoProvider.get(), mockedFriendsDataSourceProvider.get());
  }

  public static FriendsManagementRepositoryImpl_Factory create(
      Provider<FriendsListGraphQLDataSource> friendsListGraphQLDataSourceProvider,
      Provider<RemoveFriendMutation> removeFriendMutationProvider,
      Provider<BlockFriendMutation> blockFriendMutationProvider,
      Provider<UnblockFriendMutation> unblockFriendMutationProvider,
      Provider<LeaderboardPlayersDao> leaderboardPlayersDaoProvider,
      Provider<MockedFriendsDataSource> mockedFriendsDataSourceProvider) {
    return new FriendsManagementRepositoryImpl_Factory(friendsListGraphQLDataSourceProvider, removeFriendMutationProvider, blockFriendMutationProvider, unblockFriendMutationProvider, leaderboardPlayersDaoProvider, mockedFriendsDataSourceProvider);
  }

  /**
   * Parameter order must match the repository constructor exactly. The remove, block and unblock
   * mutation types are distinct, so swapping them fails to compile instead of silently passing the
   * wrong operation.
   */
  public static FriendsManagementRepositoryImpl newInstance(
      FriendsListGraphQLDataSource friendsListGraphQLDataSource,
      RemoveFriendMutation removeFriendMutation, BlockFriendMutation blockFriendMutation,
      UnblockFriendMutation unblockFriendMutation, LeaderboardPlayersDao leaderboardPlayersDao,
      MockedFriendsDataSource mockedFriendsDataSource) {
    return new FriendsManagementRepositoryImpl(friendsListGraphQLDataSource, removeFriendMutation, blockFriendMutation, unblockFriendMutation, leaderboardPlayersDao, mockedFriendsDataSource);
  }
}
