/*
 * Makes LoadingContainerPresenter objects, which need no dependencies. get() calls newInstance(),
 * which runs the no-argument constructor, so each call yields a new presenter.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadingContainerPresenter_Factory implements Factory<LoadingContainerPresenter> {
  @Override
  public LoadingContainerPresenter get() {
    return newInstance();
  }

  public static LoadingContainerPresenter newInstance() {
    return new LoadingContainerPresenter();
  }

  private static final class InstanceHolder {
    private static final LoadingContainerPresenter_Factory INSTANCE = new LoadingContainerPresenter_Factory();
  }
}
