/*
 * Dagger factory for the set of developer-setting items. It passes an FCMPushMessageProvider to
 * PushDevSettingsModule.INSTANCE and returns whatever set that method builds.
 */
package com.peltador.crossword.integrations.push.devsettings;

import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushDevSettingsModule_ProvideDevSettingItemsFactory implements Factory<Set<DevSettingItem>> {
  private Provider<FCMPushMessageProvider> fcmPushMessageProviderProvider;

  /**
   * Static path that needs no factory instance. checkNotNullFromProvides throws if the module
   * returns null, so null never enters the graph.
   */
  public static Set<DevSettingItem> provideDevSettingItems(FCMPushMessageProvider fCMPushMessageProvider) {
    return Preconditions.checkNotNullFromProvides(PushDevSettingsModule.INSTANCE.provideDevSettingItems(fCMPushMessageProvider));
  }

  @Override
  public Set<DevSettingItem> get() {
    // Fetches the provider and calls the module on every call, and nothing is cached here.
    return provideDevSettingItems(fcmPushMessageProviderProvider.get());
  }
}
