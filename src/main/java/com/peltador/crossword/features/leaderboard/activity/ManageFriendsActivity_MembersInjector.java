package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.ManageFriendsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageFriendsActivity_MembersInjector implements MembersInjector<ManageFriendsActivity> {
  public static void injectPresenter(ManageFriendsActivity instance,
      ManageFriendsPresenter presenter) {
    instance.presenter = presenter;
  }
}
