/*
 * Builds AbraLocalSource objects from an allocator provider and a scope provider held since
 * create. get fetches the scope at once but passes the allocator as a DoubleCheck.lazy wrapper, so
 * it is only requested on first use by the source, and newInstance runs the constructor for both
 * paths.
 */
package com.peltador.android.abra.sources;

import com.peltador.android.abra.allocator.AbraAllocator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AbraLocalSource_Factory implements Provider {
  private final Provider<AbraAllocator> abraAllocatorLazyProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private AbraLocalSource_Factory(Provider<AbraAllocator> abraAllocatorLazyProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.abraAllocatorLazyProvider = abraAllocatorLazyProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AbraLocalSource get() {
    // The order means a failing scope provider fails here, during get, while an allocator failure
    // only shows up later, on first use.
    return newInstance(DoubleCheck.lazy(abraAllocatorLazyProvider), scopeProvider.get());
  }

  public static AbraLocalSource_Factory create(
      Provider<AbraAllocator> abraAllocatorLazyProvider, Provider<CoroutineScope> scopeProvider) {
    return new AbraLocalSource_Factory(abraAllocatorLazyProvider, scopeProvider);
  }

  public static AbraLocalSource newInstance(Lazy<AbraAllocator> abraAllocatorLazy,
      CoroutineScope scope) {
    return new AbraLocalSource(abraAllocatorLazy, scope);
  }
}
