/*
 * Sets the presenter field of a LoadingContainerView from a Provider. Whether separate views share
 * one presenter depends on the provider's scope.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingContainerView_MembersInjector implements MembersInjector<LoadingContainerView> {
  private final Provider<LoadingContainerPresenter> loadingContainerPresenterProvider;

  public LoadingContainerView_MembersInjector(Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {
    assert loadingContainerPresenterProvider != null;
    this.loadingContainerPresenterProvider = loadingContainerPresenterProvider;
  }

  public static MembersInjector<LoadingContainerView> create(
      Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {
    return new LoadingContainerView_MembersInjector(loadingContainerPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingContainerView instance) {
    // A null view is rejected with a NullPointerException rather than silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected view, at injection time.
    instance.loadingContainerPresenter = loadingContainerPresenterProvider.get();
  }
}
