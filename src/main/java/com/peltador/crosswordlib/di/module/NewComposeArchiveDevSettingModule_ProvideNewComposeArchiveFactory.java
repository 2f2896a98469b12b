/*
 * Reads whether the new compose archive should be used by passing SharedPreferences to
 * shouldUseNewComposeArchive on the module's static INSTANCE.
 */
package com.peltador.crosswordlib.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewComposeArchiveDevSettingModule_ProvideNewComposeArchiveFactory implements Factory<Boolean> {

  private Provider<SharedPreferences> preferencesProvider;

  /**
   * Returns a primitive boolean with no null check, since a primitive cannot be null; get boxes it
   * into a Boolean.
   */
  public static boolean provideNewComposeArchive(SharedPreferences preferences) {
    return NewComposeArchiveDevSettingModule.INSTANCE.shouldUseNewComposeArchive(preferences);
  }

  @Override
  public Boolean get() {
    return provideNewComposeArchive(preferencesProvider.get());
  }
}
