/*
 * Supplies NetworkConfig from SubauthBridgeModule.instance.provideNetworkConfig, which needs no
 * inputs, so this factory has no fields or constructor arguments.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.common.network.config.NetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  @Override
  public NetworkConfig get() {
    return proxyProvideNetworkConfig();
  }

  public static NetworkConfig proxyProvideNetworkConfig() {
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideNetworkConfig());
  }

  /**
   * The nested holder class is only initialised when INSTANCE is first read, so the shared factory
   * is created lazily and once, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final SubauthBridgeModule_ProvideNetworkConfigFactory INSTANCE = new SubauthBridgeModule_ProvideNetworkConfigFactory();
  }
}
