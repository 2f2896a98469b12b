/*
 * Builds LoadingContainerPresenter instances for Dagger: get() creates one with the no-argument
 * constructor and then passes it to the stored members injector, so its injected fields are filled
 * before any caller receives it.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoadingContainerPresenter_Factory implements Factory<LoadingContainerPresenter> {
  private final MembersInjector<LoadingContainerPresenter>
      loadingContainerPresenterMembersInjector;

  public LoadingContainerPresenter_Factory(MembersInjector<LoadingContainerPresenter> loadingContainerPresenterMembersInjector) {
    assert loadingContainerPresenterMembersInjector != null;
    this.loadingContainerPresenterMembersInjector = loadingContainerPresenterMembersInjector;
  }

  @Override
  public LoadingContainerPresenter get() {
    LoadingContainerPresenter instance = new LoadingContainerPresenter();
    // Injection runs only after the constructor returns, so the presenter's constructor cannot
    // rely on any injected field.
    loadingContainerPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoadingContainerPresenter> create(
      MembersInjector<LoadingContainerPresenter> loadingContainerPresenterMembersInjector) {
    return new LoadingContainerPresenter_Factory(loadingContainerPresenterMembersInjector);
  }
}
