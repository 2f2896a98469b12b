package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.MyInvitationPresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyInvitationActivity_MembersInjector implements MembersInjector<MyInvitationActivity> {
  public static void injectPresenter(MyInvitationActivity instance,
      MyInvitationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageMetaHolder(MyInvitationActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectEt2PageLifecycleDelegate(MyInvitationActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
