/*
 * Produces ArchiveConfig by passing FirebaseRemoteConfig and Gson to
 * ArchiveModule.loadArchiveConfig. get() resolves both providers, remote config first, and the
 * static proxy runs the module call and null-checks the result.
 */
package com.peltador.crosswordlib.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.peltador.crosswordlib.archive.ArchiveConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArchiveModule_ArchiveConfigFactory implements Factory<ArchiveConfig> {
  private ArchiveModule module;

  private Provider<FirebaseRemoteConfig> configProvider;

  /**
   * The Gson instance passed along with the remote config to loadArchiveConfig.
   */
  private Provider<Gson> gsonProvider;

  @Override
  public ArchiveConfig get() {
    return proxyArchiveConfig(module, configProvider.get(), gsonProvider.get());
  }

  public static ArchiveConfig proxyArchiveConfig(ArchiveModule instance,
      FirebaseRemoteConfig config, Gson gson) {
    // A null config from loadArchiveConfig fails here with NullPointerException.
    return (ArchiveConfig) Preconditions.checkNotNullFromProvides(instance.loadArchiveConfig(config, gson));
  }
}
