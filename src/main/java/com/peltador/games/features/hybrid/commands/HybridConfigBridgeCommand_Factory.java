/*
 * Creates a HybridConfigBridgeCommand from a HybridConfigBuilder and a HybridConfigInstaller, each
 * taken from a raw provider. create stores the two providers. get fetches one value from each,
 * casts it to the expected type and passes both to the static newInstance, which calls the command
 * constructor.
 */
package com.peltador.games.features.hybrid.commands;

import com.peltador.android.hybrid.HybridConfigInstaller;
import com.peltador.xwords.hybrid.HybridConfigBuilder;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HybridConfigBridgeCommand_Factory implements Factory<HybridConfigBridgeCommand> {
  private Provider builderProvider;

  private Provider installerProvider;

  public HybridConfigBridgeCommand_Factory(Provider builderProvider, Provider installerProvider) {
    this.builderProvider = builderProvider;
    this.installerProvider = installerProvider;
  }

  public static HybridConfigBridgeCommand_Factory create(Provider builderProvider,
      Provider installerProvider) {
    return new HybridConfigBridgeCommand_Factory(builderProvider, installerProvider);
  }

  public static HybridConfigBridgeCommand newInstance(HybridConfigBuilder builder,
      HybridConfigInstaller installer) {
    return new HybridConfigBridgeCommand(builder, installer);
  }

  @Override
  public HybridConfigBridgeCommand get() {
    // The builder and installer are fetched anew on every call, so each command built here gets
    // its own lookup of both dependencies.
    return newInstance(((HybridConfigBuilder)builderProvider.get()), ((HybridConfigInstaller)installerProvider.get()));
  }
}
