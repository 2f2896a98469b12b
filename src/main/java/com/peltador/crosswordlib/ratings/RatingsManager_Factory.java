/*
 * Builds a RatingsManager from an Activity, a RatingsDialogState, a Play ReviewManager and a
 * RatingsAnalytics. Providers are stored at construction, and get() resolves them in that same
 * order for newInstance.
 */
package com.peltador.crosswordlib.ratings;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsManager_Factory implements Factory<RatingsManager> {
  /**
   * Supplies the Activity passed to RatingsManager. Because each get() reads it afresh, a manager
   * receives the Activity current when it is built.
   */
  private Provider<Activity> activityProvider;

  private Provider<RatingsDialogState> ratingsDialogStateProvider;

  /**
   * Supplies the Play Core ReviewManager, the client for the Play in-app review flow.
   */
  private Provider<ReviewManager> reviewManagerProvider;

  private Provider<RatingsAnalytics> ratingsAnalyticsProvider;

  public RatingsManager_Factory(Provider<Activity> activityProvider,
      Provider<RatingsDialogState> ratingsDialogStateProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<RatingsAnalytics> ratingsAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.ratingsDialogStateProvider = ratingsDialogStateProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.ratingsAnalyticsProvider = ratingsAnalyticsProvider;
  }

  /**
   * Parameter order must match the RatingsManager constructor: activity, dialog state, review
   * manager, analytics.
   */
  public static RatingsManager newInstance(Activity activity,
      RatingsDialogState ratingsDialogState, ReviewManager reviewManager,
      RatingsAnalytics ratingsAnalytics) {
    return new RatingsManager(activity, ratingsDialogState, reviewManager, ratingsAnalytics);
  }

  @Override
  public RatingsManager get() {
    // Resolves the four providers left to right. If one throws, no RatingsManager is created.
    return newInstance(activityProvider.get(), ratingsDialogStateProvider.get(), reviewManagerProvider.get(), ratingsAnalyticsProvider.get());
  }
}
