/*
 * Fills a ProductLandingActivity's presenter, e-commerce client and analytics wrapper fields from
 * three Dagger providers. The constructor or the static create factory stores the providers once.
 * Each later injectMembers call asks every provider for a value and writes it straight into the
 * activity's package-visible fields.
 */
package com.peltador.crossword.activity;

import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.presenter.ProductLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductLandingActivity_MembersInjector implements MembersInjector<ProductLandingActivity> {
  private final Provider<ProductLandingPresenter> presenterProvider;
  private final Provider<ECommClient> eCommClientProvider;
  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  public ProductLandingActivity_MembersInjector(Provider<ProductLandingPresenter> presenterProvider, Provider<ECommClient> eCommClientProvider, Provider<LocalyticsWrapper> localyticsWrapperProvider) {  
    // Java assert only runs when assertions are enabled, so otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert localyticsWrapperProvider != null;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
  }

  public static MembersInjector<ProductLandingActivity> create(Provider<ProductLandingPresenter> presenterProvider, Provider<ECommClient> eCommClientProvider, Provider<LocalyticsWrapper> localyticsWrapperProvider) {  
      return new ProductLandingActivity_MembersInjector(presenterProvider, eCommClientProvider, localyticsWrapperProvider);
  }

  @Override
  public void injectMembers(ProductLandingActivity instance) {  
    // A null activity is rejected before any provider is asked for a value, so no provider work is
    // done for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eCommClient = eCommClientProvider.get();
    instance.localyticsWrapper = localyticsWrapperProvider.get();
  }
}
