/*
 * Dagger factory for AbraEnv: get() reads AppPreferences from its provider and passes it, with the
 * stored AbraModule, to the static proxy, which calls provideAbraEnv.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.integrations.abra.CrosswordAbraManager.Companion.AbraEnv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbraModule_ProvideAbraEnvFactory implements Factory<AbraEnv> {
  private Provider<AppPreferences> appPreferencesProvider;

  private AbraModule module;

  @Override
  public AbraEnv get() {
    // Each call resolves AppPreferences again and runs provideAbraEnv again, so the returned
    // AbraEnv is whatever the module computes at that moment.
    return proxyProvideAbraEnv(this.module, appPreferencesProvider.get());
  }

  /** Proxies {@link AbraModule#provideAbraEnv(AppPreferences)}. */
  public static AbraEnv proxyProvideAbraEnv(AbraModule instance,
      AppPreferences appPreferences) {
    // Throws NullPointerException if provideAbraEnv returns null, rather than handing null onward.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbraEnv(appPreferences));
  }
}
