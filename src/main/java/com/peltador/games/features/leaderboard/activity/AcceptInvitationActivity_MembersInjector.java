/*
 * Fills the injectable fields of an AcceptInvitationActivity after the object exists: the page
 * meta holder, the ET2 page lifecycle delegate and the AcceptInvitationPresenter. injectMembers
 * pulls one value from each provider and hands it to a static setter that writes the field
 * directly, so those fields must be reachable from this package and hold nothing until injection
 * runs.
 */
package com.peltador.games.features.leaderboard.activity;

import com.peltador.games.features.leaderboard.presenter.AcceptInvitationPresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AcceptInvitationActivity_MembersInjector implements MembersInjector<AcceptInvitationActivity> {
  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  private final Provider<AcceptInvitationPresenter> presenterProvider;

  public AcceptInvitationActivity_MembersInjector(
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<AcceptInvitationPresenter> presenterProvider) {
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AcceptInvitationActivity instance) {
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so one field can be set on its own without any provider.
   */
  public static void injectPageMetaHolder(AcceptInvitationActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectEt2PageLifecycleDelegate(AcceptInvitationActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }

  public static void injectPresenter(AcceptInvitationActivity instance,
      AcceptInvitationPresenter presenter) {
    instance.presenter = presenter;
  }
}
