/*
 * Builds AbraNetworkUpdater objects from three providers held since create. Each call to get
 * resolves the param provider and dispatcher right away, but wraps the store provider in
 * DoubleCheck.lazy, so the store is only requested when the updater first asks for it. newInstance
 * is the one place that calls the constructor, so get and any direct caller build updaters the
 * same way.
 */
package com.peltador.android.abra.io;

import com.peltador.android.abra.models.AbraPackage;
import com.peltador.android.abra.models.AbraStoreKey;
import com.peltador.android.abra.utilities.ParamProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.mobilenativefoundation.store.store5.Store;

public final class AbraNetworkUpdater_Factory implements Provider {
  private final Provider<Store<AbraStoreKey, AbraPackage>> storeProvider;

  private final Provider<ParamProvider> paramProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AbraNetworkUpdater_Factory(Provider<Store<AbraStoreKey, AbraPackage>> storeProvider,
      Provider<ParamProvider> paramProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.paramProvider = paramProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AbraNetworkUpdater get() {
    // Each get makes a new updater with its own lazy wrapper, so one updater asks storeProvider at
    // most once, while two updaters each ask separately.
    return newInstance(DoubleCheck.lazy(storeProvider), paramProvider.get(), dispatcherProvider.get());
  }

  public static AbraNetworkUpdater_Factory create(
      Provider<Store<AbraStoreKey, AbraPackage>> storeProvider,
      Provider<ParamProvider> paramProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AbraNetworkUpdater_Factory(storeProvider, paramProvider, dispatcherProvider);
  }

  public static AbraNetworkUpdater newInstance(Lazy<Store<AbraStoreKey, AbraPackage>> store,
      ParamProvider paramProvider, CoroutineDispatcher dispatcher) {
    return new AbraNetworkUpdater(store, paramProvider, dispatcher);
  }
}
