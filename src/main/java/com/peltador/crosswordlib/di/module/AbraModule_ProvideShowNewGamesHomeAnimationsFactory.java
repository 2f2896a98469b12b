/*
 * Dagger factory for a Boolean flag: get() resolves an AbraManager and a SharedPreferences and
 * passes both, with the stored AbraModule, to the static proxy, which calls
 * provideShowNewGamesHomeAnimations.
 */
package com.peltador.crosswordlib.di.module;

import android.content.SharedPreferences;

import com.peltador.android.abra.AbraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AbraModule_ProvideShowNewGamesHomeAnimationsFactory implements Factory<Boolean> {
  private Provider<AbraManager> abraManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private AbraModule module;

  @Override
  public Boolean get() {
    // The Boolean is autoboxed from the proxy's primitive result and recomputed on each call, so
    // later calls see whatever the module derives from the current inputs.
    return proxyProvideShowNewGamesHomeAnimations(this.module, abraManagerProvider.get(), sharedPreferencesProvider.get());
  }

  /** Proxies {@link AbraModule#provideShowNewGamesHomeAnimations(AbraManager, SharedPreferences)}. */
  public static boolean proxyProvideShowNewGamesHomeAnimations(AbraModule instance,
      AbraManager abraManager, SharedPreferences sharedpreferences) {
    // The result is a primitive, so no null check applies.
    return instance.provideShowNewGamesHomeAnimations(abraManager, sharedpreferences);
  }
}
