package com.peltador.crossword.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BrowserPanelPresenter_Factory implements Factory<BrowserPanelPresenter> {
  private final MembersInjector<BrowserPanelPresenter> browserPanelPresenterMembersInjector;

  public BrowserPanelPresenter_Factory(
      MembersInjector<BrowserPanelPresenter> browserPanelPresenterMembersInjector) {
    assert browserPanelPresenterMembersInjector != null;
    this.browserPanelPresenterMembersInjector = browserPanelPresenterMembersInjector;
  }

  @Override
  public BrowserPanelPresenter get() {
    // Builds a new presenter on each get() and runs member injection on it before returning.
    return MembersInjectors.injectMembers(
        browserPanelPresenterMembersInjector, new BrowserPanelPresenter());
  }

  public static Factory<BrowserPanelPresenter> create(
      MembersInjector<BrowserPanelPresenter> browserPanelPresenterMembersInjector) {
    return new BrowserPanelPresenter_Factory(browserPanelPresenterMembersInjector);
  }
}
