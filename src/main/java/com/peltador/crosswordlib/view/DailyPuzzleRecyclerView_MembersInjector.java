/*
 * Sets the adapter field of a DailyPuzzleRecyclerView. injectMembers takes one
 * FeaturedDailyAdapter from the stored provider and hands it to the static setter, which writes
 * the field directly.
 */
package com.peltador.crosswordlib.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DailyPuzzleRecyclerView_MembersInjector implements MembersInjector<DailyPuzzleRecyclerView> {
  private final Provider<FeaturedDailyAdapter> featuredDailyAdapterProvider;

  public DailyPuzzleRecyclerView_MembersInjector(
      Provider<FeaturedDailyAdapter> featuredDailyAdapterProvider) {
    this.featuredDailyAdapterProvider = featuredDailyAdapterProvider;
  }

  public static MembersInjector<DailyPuzzleRecyclerView> create(
      Provider<FeaturedDailyAdapter> featuredDailyAdapterProvider) {
    return new DailyPuzzleRecyclerView_MembersInjector(featuredDailyAdapterProvider);
  }

  @Override
  public void injectMembers(DailyPuzzleRecyclerView instance) {
    // Each call asks the provider again, so whether two views share one adapter depends on how
    // that binding is scoped.
    injectFeaturedDailyAdapter(instance, featuredDailyAdapterProvider.get());
  }
  public static void injectFeaturedDailyAdapter(DailyPuzzleRecyclerView instance,
      FeaturedDailyAdapter featuredDailyAdapter) {
    // The field is written directly from this class, so in DailyPuzzleRecyclerView it must not be
    // private.
    instance.featuredDailyAdapter = featuredDailyAdapter;
  }
}
