/*
 * Sets the three injected fields of a PuzzleBrowserPanel, namely its BrowserPanelPresenter,
 * AppEntitlements and LoadingContainerPresenter, each from its own Provider. create and the
 * constructor take the providers in that order. injectMembers asks each provider for one value per
 * panel, so whether panels share instances depends on the providers.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import com.peltador.crossword.ecomm.AppEntitlements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleBrowserPanel_MembersInjector implements MembersInjector<PuzzleBrowserPanel> {
  private final Provider<BrowserPanelPresenter> browserPanelPresenterProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  private final Provider<LoadingContainerPresenter> loadingContainerPresenterProvider;

  public PuzzleBrowserPanel_MembersInjector(
      Provider<BrowserPanelPresenter> browserPanelPresenterProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {
    // Each provider is checked before it is stored, so all three fields are assigned once and
    // never change afterwards.
    assert browserPanelPresenterProvider != null;
    this.browserPanelPresenterProvider = browserPanelPresenterProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
    assert loadingContainerPresenterProvider != null;
    this.loadingContainerPresenterProvider = loadingContainerPresenterProvider;
  }

  public static MembersInjector<PuzzleBrowserPanel> create(
      Provider<BrowserPanelPresenter> browserPanelPresenterProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {
    return new PuzzleBrowserPanel_MembersInjector(
        browserPanelPresenterProvider, appEntitlementsProvider, loadingContainerPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleBrowserPanel instance) {
    // A null panel is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in the order browserPanelPresenter, appEntitlements,
    // loadingContainerPresenter. If one throws, the fields after it stay unset.
    instance.browserPanelPresenter = browserPanelPresenterProvider.get();
    instance.appEntitlements = appEntitlementsProvider.get();
    instance.loadingContainerPresenter = loadingContainerPresenterProvider.get();
  }
}
