package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseManageContactsActivity_MembersInjector implements MembersInjector<BaseManageContactsActivity> {
  public static void injectPageMetaHolder(BaseManageContactsActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectEt2PageLifecycleDelegate(BaseManageContactsActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
