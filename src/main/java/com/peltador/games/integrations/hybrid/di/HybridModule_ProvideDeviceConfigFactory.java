/*
 * Builds an AppConfig from three fields of HybridDependencies, passing device type, device ID and
 * app version name in that order; each call creates a new AppConfig.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.AppConfig;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideDeviceConfigFactory implements Provider<AppConfig> {
  public static AppConfig provideDeviceConfig(HybridModule hybridModule,
      HybridDependencies hybridDependencies) {
    hybridModule.getClass();
    return new AppConfig(hybridDependencies.deviceType, hybridDependencies.deviceId,
        hybridDependencies.appVersionName);
  }
}
