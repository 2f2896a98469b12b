/*
 * Sets ManageFriendsActivity's presenter: each injectMembers call takes a fresh value from the
 * provider and writes it through injectPresenter.
 */
package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.ManageFriendsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ManageFriendsActivity_MembersInjector implements MembersInjector<ManageFriendsActivity> {
  private final Provider<ManageFriendsPresenter> presenterProvider;

  public ManageFriendsActivity_MembersInjector(Provider<ManageFriendsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManageFriendsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay reachable from this
   * package.
   */
  public static void injectPresenter(ManageFriendsActivity instance,
      ManageFriendsPresenter presenter) {
    instance.presenter = presenter;
  }
}
