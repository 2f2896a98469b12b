/*
 * Supplies a Single<Boolean> to Dagger. On each get call it resolves an AdvertisingIdProvider and
 * passes it, with the stored module, to the module's doNotTrackSingle method.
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
public final class PurrClientModule_ProvideDntFactory implements Factory<Single<Boolean>> {
  private PurrClientModule module;

  private Provider<AdvertisingIdProvider> advertisingIdProvider;

  @Override
  public Single<Boolean> get() {
    return provideDnt(module, advertisingIdProvider.get());
  }

  public static Single<Boolean> provideDnt(PurrClientModule instance,
      AdvertisingIdProvider advertisingIdProvider) {
    // A null result from doNotTrackSingle raises NullPointerException at once instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.doNotTrackSingle(advertisingIdProvider));
  }
}
