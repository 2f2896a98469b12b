/*
 * Supplies VictoryCallToActionFactory objects to Dagger. The constructor stores one Provider per
 * dependency. get() takes a fresh value from each provider and passes them to newInstance, which
 * calls the VictoryCallToActionFactory constructor. Nothing is cached here, so every get() call
 * asks each provider again and builds a new object.
 */
package com.peltador.crosswordlib.cta;

import android.app.Activity;
import android.content.Intent;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.core.models.CrosswordManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VictoryCallToActionFactory_Factory implements Factory<VictoryCallToActionFactory> {
  private final Provider<Activity> activityProvider;

  private final Provider<CrosswordManager> managerProvider;

  private final Provider<CrosswordPuzzlePreferences> preferencesProvider;

  /**
   * Both Boolean providers are boxed, and get() unboxes their values when it passes them to
   * newInstance, so a provider that returns null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> shouldAskForReviewUponCompletionProvider;

  private final Provider<Boolean> shouldAnnounceLeaderboardsOnVictoryProvider;

  private final Provider<Intent> appRatingIntentProvider;

  public VictoryCallToActionFactory_Factory(Provider<Activity> activityProvider,
      Provider<CrosswordManager> managerProvider,
      Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<Boolean> shouldAskForReviewUponCompletionProvider,
      Provider<Boolean> shouldAnnounceLeaderboardsOnVictoryProvider,
      Provider<Intent> appRatingIntentProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
    this.preferencesProvider = preferencesProvider;
    this.shouldAskForReviewUponCompletionProvider = shouldAskForReviewUponCompletionProvider;
    this.shouldAnnounceLeaderboardsOnVictoryProvider = shouldAnnounceLeaderboardsOnVictoryProvider;
    this.appRatingIntentProvider = appRatingIntentProvider;
  }

  @Override
  public VictoryCallToActionFactory get() {
    // The providers are queried left to right in argument order, activity first and the rating
    // Intent last; if any one of them throws, the call ends before the object is built.
    return newInstance(activityProvider.get(), managerProvider.get(), preferencesProvider.get(), shouldAskForReviewUponCompletionProvider.get(), shouldAnnounceLeaderboardsOnVictoryProvider.get(), appRatingIntentProvider.get());
  }

  /**
   * Static entry point that takes values already resolved, so callers can build the object without
   * any Provider.
   */
  public static VictoryCallToActionFactory newInstance(Activity activity,
      CrosswordManager manager, CrosswordPuzzlePreferences preferences,
      boolean shouldAskForReviewUponCompletion, boolean shouldAnnounceLeaderboardsOnVictory,
      Intent appRatingIntent) {
    return new VictoryCallToActionFactory(activity, manager, preferences, shouldAskForReviewUponCompletion, shouldAnnounceLeaderboardsOnVictory, appRatingIntent);
  }
}
