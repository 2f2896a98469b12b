/*
 * Supplies an AdvertisingIdProxy from the AdvertisingIdProvider that providerProvider yields:
 * get() casts it, and the static method passes it to the module, rejecting a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.base.analytics.AdvertisingIdProxy;
import com.peltador.crossword.data.library.agentid.AdvertisingIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAdvertisingIdProxyFactory implements Factory<AdvertisingIdProxy> {
  private AppModule module;

  /**
   * Yields the same type that the AdvertisingIdProvider factory in this package supplies; the cast
   * in get() throws ClassCastException for any other type.
   */
  private Provider providerProvider;

  @Override
  public AdvertisingIdProxy get() {
    return provideAdvertisingIdProxy(module, (AdvertisingIdProvider) providerProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static AdvertisingIdProxy provideAdvertisingIdProxy(AppModule module,
      AdvertisingIdProvider provider) {
    return (AdvertisingIdProxy) Preconditions.checkNotNullFromProvides(
        module.provideAdvertisingIdProxy(provider)
    );
  }

}
