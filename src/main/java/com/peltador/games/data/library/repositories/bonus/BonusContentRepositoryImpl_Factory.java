/*
 * Builds BonusContentRepositoryImpl for Dagger from a BonusContentApi and a SharedPreferences,
 * both held behind providers that create receives and get resolves. Each get call asks both
 * providers again and returns a fresh repository through newInstance.
 */
package com.peltador.games.data.library.repositories.bonus;

import android.content.SharedPreferences;

import com.peltador.games.data.library.networking.api.BonusContentApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusContentRepositoryImpl_Factory implements Provider {
  private final Provider<BonusContentApi> bonusContentApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private, so factories come only from create. Providers are stored without null checks, so a
  // null one fails only when get calls it.
  private BonusContentRepositoryImpl_Factory(Provider<BonusContentApi> bonusContentApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.bonusContentApiProvider = bonusContentApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BonusContentRepositoryImpl get() {
    return newInstance(bonusContentApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static BonusContentRepositoryImpl_Factory create(
      Provider<BonusContentApi> bonusContentApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BonusContentRepositoryImpl_Factory(bonusContentApiProvider, sharedPreferencesProvider);
  }

  // Takes already-resolved dependencies directly, skipping the providers.
  public static BonusContentRepositoryImpl newInstance(BonusContentApi bonusContentApi,
      SharedPreferences sharedPreferences) {
    return new BonusContentRepositoryImpl(bonusContentApi, sharedPreferences);
  }
}
