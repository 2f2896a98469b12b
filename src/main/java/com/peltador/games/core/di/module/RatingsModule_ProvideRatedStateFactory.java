/*
 * Supplies a RatingsDialogState by resolving AppPreferences from its provider and handing them to
 * RatingsModule.provideRatedState.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.core.ratings.RatingsDialogState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsModule_ProvideRatedStateFactory implements Factory<RatingsDialogState> {
  private RatingsModule module;

  private Provider<AppPreferences> preferencesProvider;

  public RatingsModule_ProvideRatedStateFactory(RatingsModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RatingsDialogState get() {
    // The preferences are fetched again on each get call and the module is asked anew; the factory
    // keeps no earlier result.
    return provideRatedState(module, preferencesProvider.get());
  }

  /**
   * Static form of get for callers that already hold resolved preferences.
   */
  public static RatingsDialogState provideRatedState(RatingsModule instance,
      AppPreferences preferences) {
    return Preconditions.e(instance.provideRatedState(preferences));
  }
}
