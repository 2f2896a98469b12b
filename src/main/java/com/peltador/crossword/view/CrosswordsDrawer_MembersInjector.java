/*
 * Gives a CrosswordsDrawer its DrawerPresenter by reading it from a Provider each time
 * injectMembers runs; the drawer's constructor depends on this happening before inflation
 * completes.
 */
package com.peltador.crossword.view;

import com.peltador.crossword.presenter.DrawerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrosswordsDrawer_MembersInjector implements MembersInjector<CrosswordsDrawer> {
  private final Provider<DrawerPresenter> drawerPresenterProvider;

  public CrosswordsDrawer_MembersInjector(Provider<DrawerPresenter> drawerPresenterProvider) {
    assert drawerPresenterProvider != null;
    this.drawerPresenterProvider = drawerPresenterProvider;
  }

  public static MembersInjector<CrosswordsDrawer> create(
      Provider<DrawerPresenter> drawerPresenterProvider) {
    return new CrosswordsDrawer_MembersInjector(drawerPresenterProvider);
  }

  @Override
  public void injectMembers(CrosswordsDrawer instance) {
    // A null instance fails immediately with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each drawer receives whatever the provider yields at
    // that moment.
    instance.drawerPresenter = drawerPresenterProvider.get();
  }
}
