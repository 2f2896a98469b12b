/*
 * Copies four dependencies from their providers into an AbstractDisplayNameFragment. The
 * constructor or create stores the providers. injectMembers then calls get on each, in a fixed
 * order, and hands each result to a static setter that writes the fragment's field directly. The
 * static setters can also be called one at a time to set a single field.
 */
package com.peltador.games.features.leaderboard.view;

import com.peltador.games.features.leaderboard.presenter.DisplayNamePresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractDisplayNameFragment_MembersInjector implements MembersInjector<AbstractDisplayNameFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs, and
   * each call to it resolves all four again.
   */
  private final Provider<DisplayNamePresenter> presenterProvider;

  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  public AbstractDisplayNameFragment_MembersInjector(Provider<DisplayNamePresenter> presenterProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
  }

  /**
   * Has the same effect as the constructor, but the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AbstractDisplayNameFragment> create(
      Provider<DisplayNamePresenter> presenterProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider) {
    return new AbstractDisplayNameFragment_MembersInjector(presenterProvider, leaderboardViewPerformanceTrackerProvider, et2PageLifecycleDelegateProvider, pageMetaHolderProvider);
  }

  /**
   * Resolution order is presenter, performance tracker, page lifecycle delegate, then page meta
   * holder. If one get throws, the fields already set stay set and the rest keep their old values.
   */
  @Override
  public void injectMembers(AbstractDisplayNameFragment instance) {
    injectSetPresenter(instance, presenterProvider.get());
    injectSetLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
    injectSetEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
    injectSetPageMetaHolder(instance, pageMetaHolderProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible to this package. There is no null
   * check, so a null argument leaves the field null.
   */
  public static void injectSetPageMetaHolder(AbstractDisplayNameFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectSetEt2PageLifecycleDelegate(AbstractDisplayNameFragment instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }

  public static void injectSetLeaderboardViewPerformanceTracker(
      AbstractDisplayNameFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  public static void injectSetPresenter(AbstractDisplayNameFragment instance,
      DisplayNamePresenter presenter) {
    instance.presenter = presenter;
  }
}
