/*
 * Produces the RatingsDialogState by passing AppPreferences to the module's provideRatedState. The
 * constructor stores the module and the preferences provider, and get pulls the preferences on
 * every call before delegating to the static method, which turns a null state into a
 * NullPointerException.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.utils.AppPreferences;
import com.peltador.crosswordlib.ratings.RatingsDialogState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RatingsModule_ProvideRatedStateFactory implements Factory<RatingsDialogState> {

  private RatingsModule module;

  private Provider<AppPreferences> preferencesProvider;

  /**
   * Both arguments are kept as given, and nothing is resolved until get is called.
   */
  public RatingsModule_ProvideRatedStateFactory(RatingsModule module,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static RatingsDialogState provideRatedState(
      RatingsModule instance, AppPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatedState(preferences));
  }

  @Override
  public RatingsDialogState get() {
    return provideRatedState(module, preferencesProvider.get());
  }
}
