/*
 * Assigns three fields of MiniVictoryFragment: an analytics event sink, an ET2 page lifecycle
 * delegate and a ratings manager. injectMembers calls each provider once and assigns the fields in
 * that fixed order. Each static helper sets one field from a value the caller already holds.
 */
package com.peltador.crosswordlib.victoryDialog;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.core.ratings.RatingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MiniVictoryFragment_MembersInjector implements MembersInjector<MiniVictoryFragment> {
  private final Provider<AnalyticsEventSink> analyticsEventObserverProvider;

  private final Provider<ET2PageLifecycleDelegate> pageLifecycleDelegateProvider;

  private final Provider<RatingsManager> ratingsManagerProvider;

  /**
   * Providers are stored as given; none is invoked until injectMembers runs.
   */
  public MiniVictoryFragment_MembersInjector(
      Provider<AnalyticsEventSink> analyticsEventObserverProvider,
      Provider<ET2PageLifecycleDelegate> pageLifecycleDelegateProvider,
      Provider<RatingsManager> ratingsManagerProvider) {
    this.analyticsEventObserverProvider = analyticsEventObserverProvider;
    this.pageLifecycleDelegateProvider = pageLifecycleDelegateProvider;
    this.ratingsManagerProvider = ratingsManagerProvider;
  }

  /**
   * If a provider throws, fields assigned before it keep their new values and the later fields
   * stay as they were.
   */
  @Override
  public void injectMembers(MiniVictoryFragment instance) {
    injectAnalyticsEventObserver(instance, analyticsEventObserverProvider.get());
    injectPageLifecycleDelegate(instance, pageLifecycleDelegateProvider.get());
    injectRatingsManager(instance, ratingsManagerProvider.get());
  }

  /**
   * A direct field write with no null check, so the fragment's field must be visible from this
   * package.
   */
  public static void injectAnalyticsEventObserver(MiniVictoryFragment instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }

  public static void injectPageLifecycleDelegate(MiniVictoryFragment instance,
      ET2PageLifecycleDelegate pageLifecycleDelegate) {
    instance.pageLifecycleDelegate = pageLifecycleDelegate;
  }

  public static void injectRatingsManager(MiniVictoryFragment instance,
      RatingsManager ratingsManager) {
    instance.ratingsManager = ratingsManager;
  }
}
