/*
 * Builds FeaturedDailyAdapter instances for Dagger. The factory holds one provider per adapter
 * constructor argument. get() resolves all six and passes them to newInstance, which calls the
 * adapter's constructor. create() is the static way to build the factory. newInstance can also be
 * called on its own with dependencies that already exist. Nothing is cached here, so each get()
 * constructs a new adapter.
 */
package com.peltador.crosswordlib.view;

import android.app.Activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crosswordlib.DateTextHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturedDailyAdapter_Factory implements Factory<FeaturedDailyAdapter> {
  /**
   * There is one provider per constructor dependency. Each is assigned once in the constructor and
   * afterwards only read, by get().
   */
  private Provider<Activity> activityProvider;
  private Provider<DateTextHelper> dateTextHelperProvider;
  private Provider<GameStateDao> gameStateDaoProvider;
  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;
  private Provider<PageMetaHolder> pageMetaHolderProvider;
  private Provider<AppPreferences> appPreferencesProvider;

  public FeaturedDailyAdapter_Factory(Provider<Activity> activityProvider,
      Provider<DateTextHelper> dateTextHelperProvider, Provider<GameStateDao> gameStateDaoProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.dateTextHelperProvider = dateTextHelperProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static FeaturedDailyAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<DateTextHelper> dateTextHelperProvider, Provider<GameStateDao> gameStateDaoProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FeaturedDailyAdapter_Factory(activityProvider, dateTextHelperProvider, gameStateDaoProvider, analyticsEventSinkProvider, pageMetaHolderProvider, appPreferencesProvider);
  }

  @Override
  public FeaturedDailyAdapter get() {
    // Providers are resolved left to right in constructor-argument order, starting with the
    // activity. If one throws, construction stops before the adapter exists and the remaining
    // providers are never asked.
    return newInstance(activityProvider.get(), dateTextHelperProvider.get(), gameStateDaoProvider.get(), analyticsEventSinkProvider.get(), pageMetaHolderProvider.get(), appPreferencesProvider.get());
  }

  /**
   * The analytics parameter is named analyticsEventObserver here, while its provider field is
   * analyticsEventSinkProvider. Its position, not its name, decides which constructor parameter it
   * fills, so reordering arguments here must match the adapter's constructor.
   */
  public static FeaturedDailyAdapter newInstance(Activity activity, DateTextHelper dateTextHelper,
      GameStateDao gameStateDao, AnalyticsEventSink analyticsEventObserver,
      PageMetaHolder pageMetaHolder, AppPreferences appPreferences) {
    return new FeaturedDailyAdapter(activity, dateTextHelper, gameStateDao, analyticsEventObserver, pageMetaHolder, appPreferences);
  }
}
