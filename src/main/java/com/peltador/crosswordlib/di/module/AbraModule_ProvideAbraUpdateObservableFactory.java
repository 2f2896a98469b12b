/*
 * Dagger factory for an Observable<Boolean>: get() resolves the CrosswordAbraManager and passes
 * it, with the stored AbraModule, to the static proxy, which calls provideAbraUpdateObservable.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.abra.CrosswordAbraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbraModule_ProvideAbraUpdateObservableFactory implements Factory<Observable<Boolean>> {
  private Provider<CrosswordAbraManager> crosswordAbraManagerProvider;

  private AbraModule module;

  @Override
  public Observable<Boolean> get() {
    // The module method runs on every call, so separate get() calls can yield separate Observable
    // instances unless the module returns a shared one.
    return proxyProvideAbraUpdateObservable(this.module, crosswordAbraManagerProvider.get());
  }

  /** Proxies {@link AbraModule#provideAbraUpdateObservable(CrosswordAbraManager)}. */
  public static Observable<Boolean> proxyProvideAbraUpdateObservable(AbraModule instance,
      CrosswordAbraManager crosswordAbraManager) {
    // Only the Observable reference is null-checked; nothing subscribes to it here, so this
    // factory itself triggers no emissions.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAbraUpdateObservable(crosswordAbraManager));
  }
}
