package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoadingContainerView_MembersInjector implements MembersInjector<LoadingContainerView> {
  public static void injectLoadingContainerPresenter(LoadingContainerView instance,
      LoadingContainerPresenter loadingContainerPresenter) {
    // Direct field assignment; the field needs package-level visibility.
    instance. loadingContainerPresenter = loadingContainerPresenter;
  }
}
