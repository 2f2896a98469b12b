package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.AcceptInvitationPresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AcceptInvitationActivity_MembersInjector implements MembersInjector<AcceptInvitationActivity> {
  public static void injectPresenter(AcceptInvitationActivity instance,
      AcceptInvitationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageMetaHolder(AcceptInvitationActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectEt2PageLifecycleDelegate(AcceptInvitationActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
