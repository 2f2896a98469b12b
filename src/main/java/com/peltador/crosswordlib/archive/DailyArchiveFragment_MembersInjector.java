/*
 * Injects a DailyArchiveFragment by storing the presenter Provider itself in its
 * dailyArchivePresenter field.
 */
package com.peltador.crosswordlib.archive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DailyArchiveFragment_MembersInjector implements MembersInjector<DailyArchiveFragment> {
  private final Provider dailyArchivePresenterProvider;

  public DailyArchiveFragment_MembersInjector(Provider dailyArchivePresenterProvider) {
    this.dailyArchivePresenterProvider = dailyArchivePresenterProvider;
  }

  @Override
  public void injectMembers(DailyArchiveFragment instance) {
    // The provider is passed without calling get(), so injection creates no presenter; the
    // fragment obtains one whenever it calls the stored provider.
    injectDailyArchivePresenter(instance, dailyArchivePresenterProvider);
  }

  public static void injectDailyArchivePresenter(DailyArchiveFragment instance,
      Provider dailyArchivePresenter) {
    instance.dailyArchivePresenter = dailyArchivePresenter;
  }
}
