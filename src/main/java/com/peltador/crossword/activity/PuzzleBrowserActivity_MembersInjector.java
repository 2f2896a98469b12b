/*
 * Supplies a PuzzleBrowserActivity with its analytics wrapper, app entitlements and loading
 * container presenter from three Dagger providers kept since construction. injectMembers asks each
 * provider for a value in that order and writes it directly into the activity's package-visible
 * fields. onCreate runs this before it subscribes to pack downloads, which uses appEntitlements,
 * and before the event callbacks can use loadingContainerPresenter.
 */
package com.peltador.crossword.activity;

import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleBrowserActivity_MembersInjector implements MembersInjector<PuzzleBrowserActivity> {
  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;
  private final Provider<AppEntitlements> appEntitlementsProvider;
  private final Provider<LoadingContainerPresenter> loadingContainerPresenterProvider;

  public PuzzleBrowserActivity_MembersInjector(Provider<LocalyticsWrapper> localyticsWrapperProvider, Provider<AppEntitlements> appEntitlementsProvider, Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {  
    // These checks are skipped unless assertions are enabled, so a null provider would only fail
    // later, at get().
    assert localyticsWrapperProvider != null;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
    assert loadingContainerPresenterProvider != null;
    this.loadingContainerPresenterProvider = loadingContainerPresenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<PuzzleBrowserActivity> create(Provider<LocalyticsWrapper> localyticsWrapperProvider, Provider<AppEntitlements> appEntitlementsProvider, Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {  
      return new PuzzleBrowserActivity_MembersInjector(localyticsWrapperProvider, appEntitlementsProvider, loadingContainerPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleBrowserActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localyticsWrapper = localyticsWrapperProvider.get();
    instance.appEntitlements = appEntitlementsProvider.get();
    instance.loadingContainerPresenter = loadingContainerPresenterProvider.get();
  }
}
