/*
 * Sets the loadingContainerPresenter field of a LoadingContainerView. injectMembers() takes one
 * presenter from the provider per call and passes it to the static setter, which assigns the field
 * directly.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoadingContainerView_MembersInjector implements MembersInjector<LoadingContainerView> {
  private final Provider<LoadingContainerPresenter> loadingContainerPresenterProvider;

  public LoadingContainerView_MembersInjector(Provider<LoadingContainerPresenter> loadingContainerPresenterProvider) {
    this.loadingContainerPresenterProvider = loadingContainerPresenterProvider;
  }

  @Override
  public void injectMembers(LoadingContainerView instance) {
    injectLoadingContainerPresenter(instance, loadingContainerPresenterProvider.get());
  }

  /**
   * Overwrites any presenter the view already holds; a null argument is stored as is.
   */
  public static void injectLoadingContainerPresenter(LoadingContainerView instance,
      LoadingContainerPresenter loadingContainerPresenter) {
    instance. loadingContainerPresenter = loadingContainerPresenter;
  }
}
