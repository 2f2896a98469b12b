/*
 * Supplies the advertising ID as a Single<String> to Dagger. It resolves an AdvertisingIdProvider
 * and passes it to the module's cachedAdvertisingId method.
 */
package com.peltador.crossword.integrations.purr.di;

import com.peltador.crossword.data.library.agentid.AdvertisingIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrClientModule_ProvideAdIdFactory implements Factory<Single<String>> {
  private PurrClientModule module;

  private Provider<AdvertisingIdProvider> advertisingIdProvider;

  @Override
  public Single<String> get() {
    return provideAdId(module, advertisingIdProvider.get());
  }

  public static Single<String> provideAdId(PurrClientModule instance,
      AdvertisingIdProvider advertisingIdProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection fails here rather than when the Single is later used.
    return Preconditions.checkNotNullFromProvides(instance.cachedAdvertisingId(advertisingIdProvider));
  }
}
