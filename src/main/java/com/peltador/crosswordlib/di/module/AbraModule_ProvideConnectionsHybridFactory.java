/*
 * Dagger factory for a Boolean flag that provideConnectionsHybrid computes from an AbraManager
 * fetched on each get().
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.abra.AbraManager;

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
    "rawtypes"
})
public final class AbraModule_ProvideConnectionsHybridFactory implements Factory<Boolean> {
  private Provider<AbraManager> abraManagerProvider;

  private AbraModule module;

  @Override
  public Boolean get() {
    // The proxy returns a primitive boolean, which is autoboxed to Boolean here; the value is
    // recomputed on every call.
    return proxyProvideConnectionsHybrid(this.module, abraManagerProvider.get());
  }

  /** Proxies {@link AbraModule#provideConnectionsHybrid(AbraManager)}. */
  public static boolean proxyProvideConnectionsHybrid(AbraModule instance,
      AbraManager abraManager) {
    // No null check is needed, because a primitive boolean can never be null.
    return instance.provideConnectionsHybrid(abraManager);
  }
}
