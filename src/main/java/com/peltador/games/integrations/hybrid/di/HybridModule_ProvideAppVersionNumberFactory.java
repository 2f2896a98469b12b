/*
 * Wraps the app version name from HybridDependencies in the module's AppVersionName type, reading
 * the field directly after dereferencing the module so a null module is rejected.
 */
package com.peltador.games.integrations.hybrid.di;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideAppVersionNumberFactory
    implements Provider<HybridModule.AppVersionName> {
  public static HybridModule.AppVersionName provideAppVersionNumber(HybridModule hybridModule,
      HybridDependencies hybridDependencies) {
    hybridModule.getClass();
    return new HybridModule.AppVersionName(hybridDependencies.appVersionName);
  }
}
