/*
 * Provides the set of DevSettingItem entries for friends management, built from a
 * FriendsManagementRepository and a FriendInvitationRepository. get resolves both repositories and
 * passes them to the static provideDevSettingItems, which delegates to the module's shared
 * INSTANCE to build the set. The binding is the whole Set, so whatever items the module adds come
 * back as one collection rather than as separate contributions.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.devsettings;

import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.games.data.library.repositories.friendinvitations.FriendInvitationRepository;
import com.peltador.games.data.library.repositories.friendsmanagement.FriendsManagementRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class FriendsManagementDevSettingsModule_ProvideDevSettingItemsFactory implements Provider<Set<DevSettingItem>> {
  private final Provider<FriendsManagementRepository> friendsManagementRepositoryProvider;

  private final Provider<FriendInvitationRepository> friendInvitationRepositoryProvider;

  private FriendsManagementDevSettingsModule_ProvideDevSettingItemsFactory(
      Provider<FriendsManagementRepository> friendsManagementRepositoryProvider,
      Provider<FriendInvitationRepository> friendInvitationRepositoryProvider) {
    this.friendsManagementRepositoryProvider = friendsManagementRepositoryProvider;
    this.friendInvitationRepositoryProvider = friendInvitationRepositoryProvider;
  }

  @Override
  public Set<DevSettingItem> get() {
    return provideDevSettingItems(friendsManagementRepositoryProvider.get(), friendInvitationRepositoryProvider.get());
  }

  public static FriendsManagementDevSettingsModule_ProvideDevSettingItemsFactory create(
      Provider<FriendsManagementRepository> friendsManagementRepositoryProvider,
      Provider<FriendInvitationRepository> friendInvitationRepositoryProvider) {
    return new FriendsManagementDevSettingsModule_ProvideDevSettingItemsFactory(friendsManagementRepositoryProvider, friendInvitationRepositoryProvider);
  }

  /**
   * Callers can use this without a factory when both repositories are already available. The
   * module object, not this class, decides which items go into the set, and the set it returns is
   * handed back as the same reference.
   */
  public static Set<DevSettingItem> provideDevSettingItems(
      FriendsManagementRepository friendsManagementRepository,
      FriendInvitationRepository friendInvitationRepository) {
    Set<DevSettingItem> set = FriendsManagementDevSettingsModule.INSTANCE.provideDevSettingItems(friendsManagementRepository, friendInvitationRepository);
    Preconditions.c(set);
    return set;
  }
}
