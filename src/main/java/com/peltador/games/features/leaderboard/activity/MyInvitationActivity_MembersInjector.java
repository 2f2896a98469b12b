/*
 * Fills the injectable fields of a MyInvitationActivity: the page meta holder, the ET2 page
 * lifecycle delegate and the MyInvitationPresenter. injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the field directly, so the fields must be
 * visible to this package and stay unset until injection runs.
 */
package com.peltador.games.features.leaderboard.activity;

import com.peltador.games.features.leaderboard.presenter.MyInvitationPresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyInvitationActivity_MembersInjector implements MembersInjector<MyInvitationActivity> {
  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  private final Provider<MyInvitationPresenter> presenterProvider;

  public MyInvitationActivity_MembersInjector(
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<MyInvitationPresenter> presenterProvider) {
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyInvitationActivity instance) {
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building this injector.
   */
  public static void injectPageMetaHolder(MyInvitationActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectEt2PageLifecycleDelegate(MyInvitationActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }

  public static void injectPresenter(MyInvitationActivity instance,
      MyInvitationPresenter presenter) {
    instance.presenter = presenter;
  }
}
