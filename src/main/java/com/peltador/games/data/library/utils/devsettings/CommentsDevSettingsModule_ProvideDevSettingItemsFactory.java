/*
 * Supplies a set of developer setting items for Dagger. It calls provideDevSettingItems on the
 * singleton CommentsDevSettingsModule.INSTANCE, passing the Application taken from the injected
 * provider. Because the module is a singleton object, the factory holds only the application
 * provider and no module instance.
 */
package com.peltador.games.data.library.utils.devsettings;

import android.app.Application;

import com.peltador.android.devsettings.base.item.DevSettingItem;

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
    "KotlinInternalInJava"
})
public final class CommentsDevSettingsModule_ProvideDevSettingItemsFactory implements Factory<Set<DevSettingItem>> {
  private final Provider<Application> applicationProvider;

  public CommentsDevSettingsModule_ProvideDevSettingItemsFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Set<DevSettingItem> get() {
    return provideDevSettingItems(applicationProvider.get());
  }

  public static CommentsDevSettingsModule_ProvideDevSettingItemsFactory create(
      Provider<Application> applicationProvider) {
    return new CommentsDevSettingsModule_ProvideDevSettingItemsFactory(applicationProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a caller
  // of get never receives a null set. An empty set passes through unchanged.
  public static Set<DevSettingItem> provideDevSettingItems(Application application) {
    return Preconditions.checkNotNullFromProvides(CommentsDevSettingsModule.INSTANCE.provideDevSettingItems(application));
  }
}
