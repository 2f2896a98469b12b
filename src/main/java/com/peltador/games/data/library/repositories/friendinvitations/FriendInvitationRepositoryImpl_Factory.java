/*
 * Builds FriendInvitationRepositoryImpl objects for Dagger from three dependencies: a GraphQL data
 * source for friend invitations, a mutation object for creating friendships and a DAO for
 * leaderboard players. create stores the three providers in fields. get resolves them and passes
 * the results to newInstance, which calls the constructor. The factory holds no built repository,
 * so each get call produces a new one.
 */
package com.peltador.games.data.library.repositories.friendinvitations;

import com.peltador.games.data.library.database.dao.friends.LeaderboardPlayersDao;
import com.peltador.games.data.library.networking.datasource.friends.management.CreateFriendshipMutation;
import com.peltador.games.data.library.networking.datasource.friends.management.FriendInvitationGraphQLDataSource;

import dagger.internal.Provider;

/**
 * Along with the unchecked and rawtypes warnings, this silences the KotlinInternal inspections
 * that flag Java code touching Kotlin declarations marked internal.
 */
@SuppressWarnings({

    "unchecked",

    "rawtypes",

    "KotlinInternal",

    "KotlinInternalInJava"

})

public final class FriendInvitationRepositoryImpl_Factory implements Provider<FriendInvitationRepositoryImpl> {

  private final Provider<FriendInvitationGraphQLDataSource> friendInvitationGraphQLDataSourceProvider;

  private final Provider<CreateFriendshipMutation> createFriendshipMutationProvider;

  private final Provider<LeaderboardPlayersDao> leaderboardPlayersDaoProvider;

  // The constructor is private, so factories are obtained only through create. The fields are
  // final, so a factory's providers cannot change after creation.
  private FriendInvitationRepositoryImpl_Factory(

      Provider<FriendInvitationGraphQLDataSource> friendInvitationGraphQLDataSourceProvider,

      Provider<CreateFriendshipMutation> createFriendshipMutationProvider,

      Provider<LeaderboardPlayersDao> leaderboardPlayersDaoProvider) {

    this.friendInvitationGraphQLDataSourceProvider = friendInvitationGraphQLDataSourceProvider;

    this.createFriendshipMutationProvider = createFriendshipMutationProvider;

    this.leaderboardPlayersDaoProvider = leaderboardPlayersDaoProvider;

  }

  @Override

  public FriendInvitationRepositoryImpl get() {

    // The providers are called in argument order: data source, mutation, then DAO. newInstance
    // passes the values on by position, so this order must match the repository constructor's
    // parameter order.
    return newInstance(friendInvitationGraphQLDataSourceProvider.get(), createFriendshipMutationProvider.get(), leaderboardPlayersDaoProvider.get());

  }

  public static FriendInvitationRepositoryImpl_Factory create(

      Provider<FriendInvitationGraphQLDataSource> friendInvitationGraphQLDataSourceProvider,

      Provider<CreateFriendshipMutation> createFriendshipMutationProvider,

      Provider<LeaderboardPlayersDao> leaderboardPlayersDaoProvider) {

    return new FriendInvitationRepositoryImpl_Factory(friendInvitationGraphQLDataSourceProvider, createFriendshipMutationProvider, leaderboardPlayersDaoProvider);

  }

  // Static entry point that bypasses the providers, for callers that already hold all three
  // dependencies.
  public static FriendInvitationRepositoryImpl newInstance(

      FriendInvitationGraphQLDataSource friendInvitationGraphQLDataSource,

      CreateFriendshipMutation createFriendshipMutation,

      LeaderboardPlayersDao leaderboardPlayersDao) {

    return new FriendInvitationRepositoryImpl(friendInvitationGraphQLDataSource, createFriendshipMutation, leaderboardPlayersDao);

  }

}
