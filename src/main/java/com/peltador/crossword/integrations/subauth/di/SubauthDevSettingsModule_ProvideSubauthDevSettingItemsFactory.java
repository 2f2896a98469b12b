/*
 * Produces the set of developer-setting items for Subauth by passing the Application, the
 * SubauthHolder and a CoroutineScope to the module's provideDevSettingSubauthGames. Unlike the
 * bridge factories, it calls a module object held in its own field rather than a shared static
 * instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import android.app.Application;

import com.peltador.android.devsettings.base.item.DevSettingItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthDevSettingsModule_ProvideSubauthDevSettingItemsFactory implements Factory<Set<DevSettingItem>> {
  /**
   * The module object that get() passes to the static method; the static method takes the module
   * as a parameter instead of reading a shared instance.
   */
  private SubauthDevSettingsModule module;

  private Provider<Application> applicationProvider;

  private Provider<SubauthHolder> holderProvider;

  private Provider<CoroutineScope> scopeProvider;

  public static Set<DevSettingItem> provideSubauthDevSettingItems(
      SubauthDevSettingsModule instance, Application application, SubauthHolder holder,
      CoroutineScope scope) {
    // The returned Set is null-checked; a null from the module throws NullPointerException, while
    // an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDevSettingSubauthGames(application, holder, scope));
  }

  @Override
  public Set<DevSettingItem> get() {
    // Each call resolves the three providers in order (application, holder, scope) and builds the
    // set again.
    return provideSubauthDevSettingItems(module, applicationProvider.get(), holderProvider.get(), scopeProvider.get());
  }
}
