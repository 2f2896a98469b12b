/*
 * Supplies a ResponseToBufferedSourceMap from AppModule.provideResponseToBufferedSourceMap, which
 * takes no inputs, so the module reference is the only state the factory uses.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.data.library.repositories.store.ResponseToBufferedSourceMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideResponseToBufferedSourceMapFactory implements Factory<ResponseToBufferedSourceMap> {
  private AppModule module;

  @Override
  public ResponseToBufferedSourceMap get() {
    // Each call runs the module method again, so whether the same object comes back is up to the
    // module.
    return proxyProvideResponseToBufferedSourceMap(module);
  }

  public static ResponseToBufferedSourceMap proxyProvideResponseToBufferedSourceMap(
      AppModule instance) {
    // A null result is rejected with NullPointerException.
    return (ResponseToBufferedSourceMap) Preconditions.checkNotNullFromProvides(instance.provideResponseToBufferedSourceMap());
  }
}
