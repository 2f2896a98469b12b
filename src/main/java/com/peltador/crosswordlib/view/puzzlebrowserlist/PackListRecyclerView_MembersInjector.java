package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PackListRecyclerView_MembersInjector implements MembersInjector<PackListRecyclerView> {
  public static void injectBrowserPresenter(PackListRecyclerView instance,
      BrowserPresenter browserPresenter) {
    // Direct field assignment; the field needs package-level visibility.
    instance. browserPresenter = browserPresenter;
  }
}
