/*
 * Creates a HybridConfigInstaller around the supplied Moshi JsonAdapter for HybridConfig; each
 * call returns a new installer, while the adapter is whatever the caller passes, so one adapter
 * may be shared.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.android.hybrid.HybridConfig;
import com.peltador.android.hybrid.HybridConfigInstaller;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideHybridConfigInstallerFactory
    implements Provider<HybridConfigInstaller> {
  public static HybridConfigInstaller provideHybridConfigInstaller(
      HybridModule hybridModule, JsonAdapter<HybridConfig> hybridConfigJsonAdapter) {
    hybridModule.getClass();
    return new HybridConfigInstaller(hybridConfigJsonAdapter);
  }
}
