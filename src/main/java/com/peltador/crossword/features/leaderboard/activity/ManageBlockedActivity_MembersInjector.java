/*
 * Sets ManageBlockedActivity's presenter: injectMembers resolves one presenter from the provider
 * and passes it to injectPresenter, which writes the field.
 */
package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.ManageBlockedPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ManageBlockedActivity_MembersInjector implements MembersInjector<ManageBlockedActivity> {
  private final Provider<ManageBlockedPresenter> presenterProvider;

  public ManageBlockedActivity_MembersInjector(Provider<ManageBlockedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManageBlockedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a presenter obtained elsewhere can be set directly; repeated calls overwrite
   * the field.
   */
  public static void injectPresenter(ManageBlockedActivity instance,
      ManageBlockedPresenter presenter) {
    instance.presenter = presenter;
  }
}
