/*
 * Dagger factory for AbraAllocationsProvider: get() pulls an AbraManager from abraManagerProvider
 * and passes it, with the stored AbraModule, to the static proxy, which calls
 * provideAbraAllocationsString. The static proxy can also be called directly when an AbraManager
 * is already at hand.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.abra.AbraManager;
import com.peltador.crosswordlib.util.email.AbraAllocationsProvider;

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
public final class AbraModule_ProvideAbraAllocationsStringFactory implements Factory<AbraAllocationsProvider> {
  private Provider<AbraManager> abraManagerProvider;

  private AbraModule module;

  @Override
  public AbraAllocationsProvider get() {
    // Nothing is cached, so every call resolves the AbraManager again and runs the module method
    // again.
    return proxyProvideAbraAllocationsString(this.module, abraManagerProvider.get());
  }

  /** Proxies {@link AbraModule#provideAbraAllocationsString(AbraManager)}. */
  public static AbraAllocationsProvider proxyProvideAbraAllocationsString(AbraModule instance,
      AbraManager abraManager) {
    // Dagger's check throws NullPointerException when the module returns null, so a null provider
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbraAllocationsString(abraManager));
  }
}
