/*
 * Builds an AnalyticsLogger from SharedPreferences. get() takes the preferences from their
 * provider and passes them, with the module, to the static helper. The helper calls the module's
 * provideAnalyticsLogger and rejects a null result.
 */
package com.peltador.crossword.integrations.analytics.di;

import android.content.SharedPreferences;

import com.peltador.analytics.base.logger.AnalyticsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvidesAnalyticsLoggerFactory implements
    Factory<AnalyticsLogger> {

  private AnalyticsModule module;

  private Provider<SharedPreferences> preferencesProvider;

  @Override
  public AnalyticsLogger get() {
    // Preferences are looked up on every call, so each get() builds a new logger unless the module
    // method itself returns a shared one.
    return provideAnalyticsLogger(module, preferencesProvider.get());
  }

  public static AnalyticsLogger provideAnalyticsLogger(AnalyticsModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLogger(preferences));
  }
}
