/*
 * Fills MyInvitationActivity's presenter, page-meta holder and ET2 lifecycle delegate.
 * injectMembers pulls one value from each provider and assigns them in that order through static
 * setters, which write the fields directly, so the fields must be visible in this package. create
 * is a static shortcut for the constructor.
 */
package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.MyInvitationPresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyInvitationActivity_MembersInjector implements MembersInjector<MyInvitationActivity> {
  private final Provider<MyInvitationPresenter> presenterProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  public MyInvitationActivity_MembersInjector(Provider<MyInvitationPresenter> presenterProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
  }

  /**
   * Equivalent to the constructor; each call returns a separate injector.
   */
  public static MembersInjector<MyInvitationActivity> create(
      Provider<MyInvitationPresenter> presenterProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider) {
    return new MyInvitationActivity_MembersInjector(presenterProvider, pageMetaHolderProvider, et2PageLifecycleDelegateProvider);
  }

  @Override
  public void injectMembers(MyInvitationActivity instance) {
    // Providers are read only at this point. A provider that throws leaves the fields already set
    // in place and the later ones unset.
    injectPresenter(instance, presenterProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
  }

  /**
   * Usable without an injector instance when the presenter is already at hand.
   */
  public static void injectPresenter(MyInvitationActivity instance,
      MyInvitationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageMetaHolder(MyInvitationActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  /**
   * No null or repeat check; a later call replaces the earlier delegate.
   */
  public static void injectEt2PageLifecycleDelegate(MyInvitationActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
