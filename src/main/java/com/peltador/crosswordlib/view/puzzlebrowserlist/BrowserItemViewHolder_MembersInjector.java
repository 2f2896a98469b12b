/*
 * Sets the browserPresenter field of a BrowserItemViewHolder. injectMembers() takes one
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
public final class BrowserItemViewHolder_MembersInjector implements MembersInjector<BrowserItemViewHolder> {
  private final Provider<BrowserPresenter> browserPresenterProvider;

  public BrowserItemViewHolder_MembersInjector(Provider<BrowserPresenter> browserPresenterProvider) {
    this.browserPresenterProvider = browserPresenterProvider;
  }

  @Override
  public void injectMembers(BrowserItemViewHolder instance) {
    injectBrowserPresenter(instance, browserPresenterProvider.get());
  }

  public static void injectBrowserPresenter(BrowserItemViewHolder instance,
      BrowserPresenter browserPresenter) {
    instance. browserPresenter = browserPresenter;
  }
}
