/*
 * Builds ClearFriendsDataUseCase objects around a FriendsManagementRepository: the constructor and
 * create store the repository provider, and get() asks it for a repository only when a use case is
 * requested, then passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.friendsmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearFriendsDataUseCase_Factory implements Factory<ClearFriendsDataUseCase> {
  private final Provider<FriendsManagementRepository> friendsManagementRepositoryProvider;

  public ClearFriendsDataUseCase_Factory(
      Provider<FriendsManagementRepository> friendsManagementRepositoryProvider) {
    this.friendsManagementRepositoryProvider = friendsManagementRepositoryProvider;
  }

  @Override
  public ClearFriendsDataUseCase get() {
    // Every call constructs a new use case, but whether the repository inside it is shared depends
    // on what friendsManagementRepositoryProvider returns.
    return newInstance(friendsManagementRepositoryProvider.get());
  }

  public static ClearFriendsDataUseCase_Factory create(
      Provider<FriendsManagementRepository> friendsManagementRepositoryProvider) {
    return new ClearFriendsDataUseCase_Factory(friendsManagementRepositoryProvider);
  }

  public static ClearFriendsDataUseCase newInstance(
      FriendsManagementRepository friendsManagementRepository) {
    return new ClearFriendsDataUseCase(friendsManagementRepository);
  }
}
