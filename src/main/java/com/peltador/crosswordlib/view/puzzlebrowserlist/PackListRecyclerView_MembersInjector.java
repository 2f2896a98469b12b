/*
 * Sets the browserPresenter field of a PackListRecyclerView. injectMembers() draws one
 * BrowserPresenter from the provider per call and passes it to the static setter, which assigns
 * the field directly.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PackListRecyclerView_MembersInjector implements MembersInjector<PackListRecyclerView> {
  private final Provider<BrowserPresenter> browserPresenterProvider;

  public PackListRecyclerView_MembersInjector(Provider<BrowserPresenter> browserPresenterProvider) {
    this.browserPresenterProvider = browserPresenterProvider;
  }

  @Override
  public void injectMembers(PackListRecyclerView instance) {
    injectBrowserPresenter(instance, browserPresenterProvider.get());
  }
  public static void injectBrowserPresenter(PackListRecyclerView instance,
      BrowserPresenter browserPresenter) {
    instance. browserPresenter = browserPresenter;
  }
}
