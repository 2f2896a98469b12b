/*
 * Supplies a set of DevSettingItem objects to Dagger. It resolves the Application, PurrManager and
 * PurrDirectiveOverrider and passes them to devSettings on the singleton
 * PurrDevSettingsModule.INSTANCE.
 */
package com.peltador.crossword.integrations.purr.di;

import android.app.Application;

import com.peltador.android.compliance.purr.PurrManager;
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider;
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
public final class PurrDevSettingsModule_ProvidePurrDevSettingItemsFactory implements Factory<Set<DevSettingItem>> {
  /**
   * No module field is kept, because devSettings is called on the static INSTANCE rather than on
   * an injected module object.
   */
  private Provider<Application> applicationProvider;

  private Provider<PurrManager> purrManagerProvider;

  private Provider<PurrDirectiveOverrider> purrDirectiveOverriderProvider;

  @Override
  public Set<DevSettingItem> get() {
    return providePurrDevSettingItems(applicationProvider.get(), purrManagerProvider.get(), purrDirectiveOverriderProvider.get());
  }

  public static Set<DevSettingItem> providePurrDevSettingItems(Application application,
      PurrManager purrManager, PurrDirectiveOverrider purrDirectiveOverrider) {
    // A null set from devSettings throws NullPointerException instead of being injected, while an
    // empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(PurrDevSettingsModule.INSTANCE.devSettings(application, purrManager, purrDirectiveOverrider));
  }
}
