package com.peltador.crosswordlib.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters write straight into package-visible fields, so those fields must not be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class DailyPuzzleRecyclerView_MembersInjector implements MembersInjector<DailyPuzzleRecyclerView> {
  public static void injectFeaturedDailyAdapter(DailyPuzzleRecyclerView instance,
      FeaturedDailyAdapter featuredDailyAdapter) {
    // Replaces any adapter already set; no null check is made.
    instance.featuredDailyAdapter = featuredDailyAdapter;
  }
}
