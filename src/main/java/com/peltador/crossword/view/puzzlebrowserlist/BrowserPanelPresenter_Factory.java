/*
 * Builds a BrowserPanelPresenter on every get call and runs the members injector on it before
 * returning it. No instance is kept here, so two get calls yield two separate presenters.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BrowserPanelPresenter_Factory implements Factory<BrowserPanelPresenter> {
  private final MembersInjector<BrowserPanelPresenter> browserPanelPresenterMembersInjector;

  public BrowserPanelPresenter_Factory(
      MembersInjector<BrowserPanelPresenter> browserPanelPresenterMembersInjector) {
    assert browserPanelPresenterMembersInjector != null;
    this.browserPanelPresenterMembersInjector = browserPanelPresenterMembersInjector;
  }

  @Override
  public BrowserPanelPresenter get() {
    // Construction comes first and field injection second, so the presenter is fully injected by
    // the time get returns it.
    BrowserPanelPresenter instance = new BrowserPanelPresenter();
    browserPanelPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BrowserPanelPresenter> create(
      MembersInjector<BrowserPanelPresenter> browserPanelPresenterMembersInjector) {
    return new BrowserPanelPresenter_Factory(browserPanelPresenterMembersInjector);
  }
}
