/*
 * Fills three fields of AcceptInvitationActivity: the presenter, the page-meta holder and the ET2
 * lifecycle delegate. injectMembers resolves one value from each provider and assigns them in that
 * order through the static setters. The setters write the fields directly, so the fields must stay
 * non-private and in this package. create builds the same object the constructor does.
 */
package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.features.leaderboard.presenter.AcceptInvitationPresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AcceptInvitationActivity_MembersInjector implements MembersInjector<AcceptInvitationActivity> {
  private final Provider<AcceptInvitationPresenter> presenterProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  public AcceptInvitationActivity_MembersInjector(
      Provider<AcceptInvitationPresenter> presenterProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
  }

  /**
   * Returns a new injector each time; nothing is cached.
   */
  public static MembersInjector<AcceptInvitationActivity> create(
      Provider<AcceptInvitationPresenter> presenterProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider) {
    return new AcceptInvitationActivity_MembersInjector(presenterProvider, pageMetaHolderProvider, et2PageLifecycleDelegateProvider);
  }

  @Override
  public void injectMembers(AcceptInvitationActivity instance) {
    // Each provider is read at injection time. If one throws, the fields already set keep their
    // values and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
  }

  /**
   * Public and static so a caller can write one field with a value it already holds, without the
   * providers.
   */
  public static void injectPresenter(AcceptInvitationActivity instance,
      AcceptInvitationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageMetaHolder(AcceptInvitationActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  /**
   * No null or repeat check: a second call replaces the delegate set before it.
   */
  public static void injectEt2PageLifecycleDelegate(AcceptInvitationActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
