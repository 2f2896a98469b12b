/*
 * Creates the interstitial ad settings from the ad override preferences, after dereferencing the
 * module so that a null module throws NullPointerException before anything is constructed.
 */
package com.peltador.games.integrations.ads.di;

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl;
import com.peltador.games.integrations.ads.InterstitialAdSettingsImpl;

import dagger.internal.Provider;

public abstract class AdsModule_ProvideInterstitialSettingsFactory
    implements Provider<InterstitialAdSettingsImpl> {
  public static InterstitialAdSettingsImpl provideInterstitialSettings(
      AdsModule adsModule, AdOverridePreferencesImpl overridePreferences) {
    adsModule.getClass();
    return new InterstitialAdSettingsImpl(overridePreferences);
  }
}
