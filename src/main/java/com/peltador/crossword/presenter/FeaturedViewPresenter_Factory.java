/*
 * Dagger factory for FeaturedViewPresenter: get builds a new presenter from the client and
 * entitlements providers, then applies the members injector to it. create is a static wrapper
 * around the constructor.
 */
package com.peltador.crossword.presenter;

import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedViewPresenter_Factory implements Factory<FeaturedViewPresenter> {
  private final MembersInjector<FeaturedViewPresenter> featuredViewPresenterMembersInjector;

  private final Provider<ECommClient> ecommClientProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  public FeaturedViewPresenter_Factory(
      MembersInjector<FeaturedViewPresenter> featuredViewPresenterMembersInjector,
      Provider<ECommClient> ecommClientProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {
    // Assertions run only with JVM assertions enabled; otherwise a null provider fails later in
    // get.
    assert featuredViewPresenterMembersInjector != null;
    this.featuredViewPresenterMembersInjector = featuredViewPresenterMembersInjector;
    assert ecommClientProvider != null;
    this.ecommClientProvider = ecommClientProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
  }

  @Override
  public FeaturedViewPresenter get() {
    // Arguments follow the constructor order, client first and entitlements second; a fresh
    // presenter is built on every call.
    FeaturedViewPresenter instance = new FeaturedViewPresenter(ecommClientProvider.get(), appEntitlementsProvider.get());
    // Member injection happens after construction, so injected fields are not available inside the
    // constructor.
    featuredViewPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeaturedViewPresenter> create(
      MembersInjector<FeaturedViewPresenter> featuredViewPresenterMembersInjector,
      Provider<ECommClient> ecommClientProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {
    return new FeaturedViewPresenter_Factory(
        featuredViewPresenterMembersInjector, ecommClientProvider, appEntitlementsProvider);
  }
}
