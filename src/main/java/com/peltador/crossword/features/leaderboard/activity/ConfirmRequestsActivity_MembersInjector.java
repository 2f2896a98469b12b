package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.ConfirmRequestsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmRequestsActivity_MembersInjector implements MembersInjector<ConfirmRequestsActivity> {
  public static void injectPresenter(ConfirmRequestsActivity instance,
      ConfirmRequestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
