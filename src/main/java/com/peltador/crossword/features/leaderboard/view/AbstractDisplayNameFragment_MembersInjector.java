/*
 * Injects four dependencies into an AbstractDisplayNameFragment by writing straight into its
 * fields. An instance keeps one Provider per dependency. In injectMembers it asks each Provider
 * for a value and passes that value to the matching static inject method. Those static methods can
 * also be called alone to set a single field. Because the fields are assigned directly, they must
 * be visible to this class within the same package.
 */
package com.peltador.crossword.features.leaderboard.view;

import com.peltador.crossword.features.leaderboard.presenter.DisplayNamePresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractDisplayNameFragment_MembersInjector implements MembersInjector<AbstractDisplayNameFragment> {
  // Only stored here; no value is fetched until injectMembers runs, so each injection receives
  // whatever the provider returns at that moment.
  private final Provider<DisplayNamePresenter> presenterProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  public AbstractDisplayNameFragment_MembersInjector(Provider<DisplayNamePresenter> presenterProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
  }

  // Static counterpart of the constructor, returning the MembersInjector interface type rather
  // than this class.
  public static MembersInjector<AbstractDisplayNameFragment> create(
      Provider<DisplayNamePresenter> presenterProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider) {
    return new AbstractDisplayNameFragment_MembersInjector(presenterProvider, et2PageLifecycleDelegateProvider, pageMetaHolderProvider, leaderboardViewPerformanceTrackerProvider);
  }

  // Fields are filled in the order presenter, page lifecycle delegate, page meta holder, then
  // performance tracker. If one provider's get throws, the fields before it are already written
  // and those after it stay unset.
  @Override
  public void injectMembers(AbstractDisplayNameFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
  }

  public static void injectPresenter(AbstractDisplayNameFragment instance,
      DisplayNamePresenter presenter) {
    // Plain assignment with no null check, so a null presenter from the provider is stored as is.
    instance.presenter = presenter;
  }

  public static void injectEt2PageLifecycleDelegate(AbstractDisplayNameFragment instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }

  public static void injectPageMetaHolder(AbstractDisplayNameFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectLeaderboardViewPerformanceTracker(AbstractDisplayNameFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }
}
