package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.ManageBlockedPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageBlockedActivity_MembersInjector implements MembersInjector<ManageBlockedActivity> {
  public static void injectPresenter(ManageBlockedActivity instance,
      ManageBlockedPresenter presenter) {
    instance.presenter = presenter;
  }
}
