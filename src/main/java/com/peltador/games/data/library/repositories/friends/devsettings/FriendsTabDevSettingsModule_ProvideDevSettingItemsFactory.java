/*
 * Supplies the friends tab's developer setting items by asking the module's single INSTANCE for a
 * set on each get() call. The factory holds no state, so one shared factory is kept in a nested
 * holder class.
 */
package com.peltador.games.data.library.repositories.friends.devsettings;

import com.peltador.android.devsettings.base.item.DevSettingItem;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsTabDevSettingsModule_ProvideDevSettingItemsFactory implements Provider<Set<DevSettingItem>> {
  @Override
  public Set<DevSettingItem> get() {
    return provideDevSettingItems();
  }

  public static FriendsTabDevSettingsModule_ProvideDevSettingItemsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<DevSettingItem> provideDevSettingItems() {
    Set<DevSettingItem> set = FriendsTabDevSettingsModule.INSTANCE.provideDevSettingItems();
    Preconditions.c(set);
    return set;
  }

  // The JVM initializes this class once, on its first use, so create() returns the same factory on
  // every call without any locking.
  public static final class InstanceHolder {
    static final FriendsTabDevSettingsModule_ProvideDevSettingItemsFactory INSTANCE = new FriendsTabDevSettingsModule_ProvideDevSettingItemsFactory();

    private InstanceHolder() {}
  }
}
