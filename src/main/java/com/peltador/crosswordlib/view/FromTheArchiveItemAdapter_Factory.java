/*
 * Builds FromTheArchiveItemAdapter objects from five providers. The constructor or create() stores
 * them. get() resolves each one in parameter order and passes the results to newInstance, which
 * runs the adapter's constructor. Nothing is cached, so each get() yields a new adapter, and
 * newInstance can build one from values that already exist.
 */
package com.peltador.crosswordlib.view;

import android.app.Activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FromTheArchiveItemAdapter_Factory implements Factory<FromTheArchiveItemAdapter> {
  /**
   * There are five providers, one per adapter constructor argument. Each is assigned once and
   * afterwards only read by get().
   */
  private Provider<Activity> activityProvider;
  private Provider<CommitLogDao> commitLogDaoProvider;
  private Provider<GameStateDao> gameStateDaoProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

  public FromTheArchiveItemAdapter_Factory(Provider<Activity> activityProvider,
      Provider<CommitLogDao> commitLogDaoProvider, Provider<GameStateDao> gameStateDaoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider) {
    this.activityProvider = activityProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
  }

  public static FromTheArchiveItemAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<CommitLogDao> commitLogDaoProvider, Provider<GameStateDao> gameStateDaoProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider) {
    return new FromTheArchiveItemAdapter_Factory(activityProvider, commitLogDaoProvider, gameStateDaoProvider, appPreferencesProvider, analyticsEventSinkProvider);
  }

  @Override
  public FromTheArchiveItemAdapter get() {
    // Resolution order is activity, commit log DAO, game state DAO, preferences, then the
    // analytics sink. A provider that throws aborts the call before the adapter is constructed.
    return newInstance(activityProvider.get(), commitLogDaoProvider.get(), gameStateDaoProvider.get(), appPreferencesProvider.get(), analyticsEventSinkProvider.get());
  }

  /**
   * The argument order differs from FeaturedDailyAdapter_Factory: here preferences come fourth and
   * the analytics sink last, so callers must follow this signature and not the other factory's.
   */
  public static FromTheArchiveItemAdapter newInstance(Activity activity, CommitLogDao commitLogDao,
      GameStateDao gameStateDao, AppPreferences appPreferences,
      AnalyticsEventSink analyticsEventObserver) {
    return new FromTheArchiveItemAdapter(activity, commitLogDao, gameStateDao, appPreferences, analyticsEventObserver);
  }
}
