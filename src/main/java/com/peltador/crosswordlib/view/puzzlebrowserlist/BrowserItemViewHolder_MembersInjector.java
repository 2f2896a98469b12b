package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrowserItemViewHolder_MembersInjector implements MembersInjector<BrowserItemViewHolder> {
  /**
   * Direct field write; the presenter field needs package access for this to compile.
   */
  public static void injectBrowserPresenter(BrowserItemViewHolder instance,
      BrowserPresenter browserPresenter) {
    instance. browserPresenter = browserPresenter;
  }
}
