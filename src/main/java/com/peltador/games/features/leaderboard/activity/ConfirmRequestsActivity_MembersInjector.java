/*
 * Injects the ConfirmRequestsPresenter into a ConfirmRequestsActivity: injectMembers takes one
 * presenter from its provider and the static setter assigns it to the activity's presenter field.
 */
package com.peltador.games.features.leaderboard.activity;

import com.peltador.games.features.leaderboard.presenter.ConfirmRequestsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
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

  public static void injectPresenter(ConfirmRequestsActivity instance,
      ConfirmRequestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
