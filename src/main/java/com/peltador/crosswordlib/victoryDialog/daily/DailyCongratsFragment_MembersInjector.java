/*
 * Injects the daily congrats fragment's ratings manager, page metadata holder and product landing
 * launch helper. injectMembers resolves each provider once per call and writes the fields in that
 * order. Each static helper assigns a single field from a value the caller supplies.
 */
package com.peltador.crosswordlib.victoryDialog.daily;

import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper;
import com.peltador.games.core.ratings.RatingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DailyCongratsFragment_MembersInjector implements MembersInjector<DailyCongratsFragment> {
  private final Provider<RatingsManager> ratingsManagerProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider;

  /**
   * Only stores the three providers; none is invoked until injectMembers runs.
   */
  public DailyCongratsFragment_MembersInjector(Provider<RatingsManager> ratingsManagerProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider) {
    this.ratingsManagerProvider = ratingsManagerProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.productLandingActivityLaunchHelperProvider = productLandingActivityLaunchHelperProvider;
  }

  /**
   * If one provider throws, fields assigned before it keep their values and the rest stay as they
   * were.
   */
  @Override
  public void injectMembers(DailyCongratsFragment instance) {
    injectRatingsManager(instance, ratingsManagerProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectProductLandingActivityLaunchHelper(instance, productLandingActivityLaunchHelperProvider.get());
  }

  public static void injectRatingsManager(DailyCongratsFragment instance,
      RatingsManager ratingsManager) {
    instance.ratingsManager = ratingsManager;
  }

  public static void injectPageMetaHolder(DailyCongratsFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  /**
   * Like the other helpers, a plain field write with no null check, so the field must be reachable
   * from this package.
   */
  public static void injectProductLandingActivityLaunchHelper(DailyCongratsFragment instance,
      ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
    instance.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
  }
}
