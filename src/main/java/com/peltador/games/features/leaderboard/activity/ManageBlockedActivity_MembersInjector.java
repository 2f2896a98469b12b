/*
 * Gives a ManageBlockedActivity its ManageBlockedPresenter: injectMembers takes one presenter from
 * the provider and the static setter assigns it straight to the activity's presenter field.
 */
package com.peltador.games.features.leaderboard.activity;

import com.peltador.games.features.leaderboard.presenter.ManageBlockedPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ManageBlockedActivity_MembersInjector implements MembersInjector<ManageBlockedActivity> {
  private final Provider<ManageBlockedPresenter> presenterProvider;

  public ManageBlockedActivity_MembersInjector(Provider<ManageBlockedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManageBlockedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManageBlockedActivity instance,
      ManageBlockedPresenter presenter) {
    instance.presenter = presenter;
  }
}
