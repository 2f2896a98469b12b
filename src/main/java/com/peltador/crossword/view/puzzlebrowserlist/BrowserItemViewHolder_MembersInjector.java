/*
 * Sets BrowserItemViewHolder's browserPresenter field from a Provider. Each injectMembers call
 * asks the provider again, so whether holders share one presenter depends on what that provider
 * returns.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserItemViewHolder_MembersInjector
    implements MembersInjector<BrowserItemViewHolder> {
  private final Provider<BrowserPresenter> browserPresenterProvider;

  public BrowserItemViewHolder_MembersInjector(
      Provider<BrowserPresenter> browserPresenterProvider) {
    // The non-null check runs only when Java assertions are enabled.
    assert browserPresenterProvider != null;
    this.browserPresenterProvider = browserPresenterProvider;
  }

  public static MembersInjector<BrowserItemViewHolder> create(
      Provider<BrowserPresenter> browserPresenterProvider) {
    return new BrowserItemViewHolder_MembersInjector(browserPresenterProvider);
  }

  @Override
  public void injectMembers(BrowserItemViewHolder instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.browserPresenter = browserPresenterProvider.get();
  }
}
