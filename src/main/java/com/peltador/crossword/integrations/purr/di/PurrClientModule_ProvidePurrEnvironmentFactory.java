/*
 * Supplies the Purr network Environment to Dagger. It resolves AppPreferences and asks the
 * module's purrEnvironment method to produce the Environment from those preferences.
 */
package com.peltador.crossword.integrations.purr.di;

import com.peltador.android.compliance.purr.network.Environment;
import com.peltador.android.utils.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrClientModule_ProvidePurrEnvironmentFactory implements Factory<Environment> {
  private PurrClientModule module;

  private Provider<AppPreferences> appPreferencesProvider;

  @Override
  public Environment get() {
    return providePurrEnvironment(module, appPreferencesProvider.get());
  }

  public static Environment providePurrEnvironment(PurrClientModule instance,
      AppPreferences appPreferences) {
    // A null Environment from the module makes this throw NullPointerException rather than return.
    return Preconditions.checkNotNullFromProvides(instance.purrEnvironment(appPreferences));
  }
}
