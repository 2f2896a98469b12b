/*
 * Sets ConfirmRequestsActivity's presenter field from its provider. injectMembers resolves one
 * presenter per call, and injectPresenter writes it directly.
 */
package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.ConfirmRequestsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmRequestsActivity_MembersInjector implements MembersInjector<ConfirmRequestsActivity> {
  private final Provider<ConfirmRequestsPresenter> presenterProvider;

  public ConfirmRequestsActivity_MembersInjector(
      Provider<ConfirmRequestsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfirmRequestsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without checks: a null presenter is stored as given, and a second call overwrites the
   * first.
   */
  public static void injectPresenter(ConfirmRequestsActivity instance,
      ConfirmRequestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
