/*
 * Builds ProductLandingPresenter instances for Dagger. get pulls one ECommClient, analytics
 * wrapper and AppEntitlements from their providers, passes them to the constructor, then runs the
 * members injector on the new object before returning it. The providers are held rather than their
 * values, so each get call asks them afresh and returns a new presenter. create is a static
 * shortcut to the constructor.
 */
package com.peltador.crossword.presenter;

import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.LocalyticsWrapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLandingPresenter_Factory implements Factory<ProductLandingPresenter> {
  private final MembersInjector<ProductLandingPresenter> productLandingPresenterMembersInjector;
  private final Provider<ECommClient> eCommClientProvider;
  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;
  private final Provider<AppEntitlements> appEntitlementsProvider;

  public ProductLandingPresenter_Factory(
      MembersInjector<ProductLandingPresenter> productLandingPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get calls it.
    assert productLandingPresenterMembersInjector != null;
    this.productLandingPresenterMembersInjector = productLandingPresenterMembersInjector;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert localyticsWrapperProvider != null;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
  }

  @Override
  public ProductLandingPresenter get() {
    ProductLandingPresenter instance = new ProductLandingPresenter(
            eCommClientProvider.get(), localyticsWrapperProvider.get(), appEntitlementsProvider.get());
    // Member injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    productLandingPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductLandingPresenter> create(
      MembersInjector<ProductLandingPresenter> productLandingPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<AppEntitlements> appEntitlementsProvider) {
    return new ProductLandingPresenter_Factory(
        productLandingPresenterMembersInjector, eCommClientProvider, localyticsWrapperProvider, appEntitlementsProvider);
  }
}
