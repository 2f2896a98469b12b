/*
 * Dagger factory for AbraProxy: get() resolves an AbraManager and hands it, with the stored
 * AbraModule, to the static proxy, which calls provideAbraProxy.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.abra.AbraManager;
import com.peltador.games.base.abra.AbraProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbraModule_ProvideAbraProxyFactory implements Factory<AbraProxy> {
  private Provider<AbraManager> abraManagerProvider;

  private AbraModule module;

  @Override
  public AbraProxy get() {
    // The AbraManager is fetched anew on every call; whether it is the same instance each time
    // depends on the scoping of abraManagerProvider itself.
    return proxyProvideAbraProxy(this.module, abraManagerProvider.get());
  }

  /** Proxies {@link AbraModule#provideAbraProxy(AbraManager)}. */
  public static AbraProxy proxyProvideAbraProxy(AbraModule instance,
      AbraManager abraManager) {
    // A null from provideAbraProxy throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbraProxy(abraManager));
  }
}
