/*
 * Injects a MiniArchiveFragment by storing the presenter Provider itself in its
 * miniArchivePresenter field.
 */
package com.peltador.crosswordlib.archive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MiniArchiveFragment_MembersInjector implements MembersInjector<MiniArchiveFragment> {
  private final Provider miniArchivePresenterProvider;

  public MiniArchiveFragment_MembersInjector(Provider miniArchivePresenterProvider) {
    this.miniArchivePresenterProvider = miniArchivePresenterProvider;
  }

  @Override
  public void injectMembers(MiniArchiveFragment instance) {
    // The provider is passed without calling get(), so injection creates no presenter; the
    // fragment obtains one whenever it calls the stored provider.
    injectMiniArchivePresenter(instance, miniArchivePresenterProvider);
  }

  public static void injectMiniArchivePresenter(MiniArchiveFragment instance,
      Provider miniArchivePresenter) {
    instance.miniArchivePresenter = miniArchivePresenter;
  }
}
