/*
 * Provides the set of developer-setting items for Dagger by passing the FeatureAwarenessRepository
 * from its provider to the Companion of GamesHomeDevSettingModule.
 */
package com.peltador.crosswords.features.home.di;

import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.crossword.data.datastore.userstate.FeatureAwarenessRepository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GamesHomeDevSettingModule_ProvideDevSettingItemsFactory implements Factory<Set<DevSettingItem>> {
  private Provider<FeatureAwarenessRepository> repositoryProvider;

  @Override
  public Set<DevSettingItem> get() {
    return provideDevSettingItems(repositoryProvider.get());
  }

  // Delegates to the module's companion and passes the result through checkNotNullFromProvides.
  // That call throws a NullPointerException if the companion returns null, so callers never
  // receive a null set.
  public static Set<DevSettingItem> provideDevSettingItems(FeatureAwarenessRepository repository) {
    return Preconditions.checkNotNullFromProvides(GamesHomeDevSettingModule.Companion.provideDevSettingItems(repository));
  }
}
