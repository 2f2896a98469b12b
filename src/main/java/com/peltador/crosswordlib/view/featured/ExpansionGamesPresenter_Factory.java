/*
 * Builds ExpansionGamesPresenter instances. On each get, the activity and the analytics sink are
 * resolved from their providers. The features provider is passed on without being resolved, so the
 * presenter decides when, or whether, to call it.
 */
package com.peltador.crosswordlib.view.featured;

import android.app.Activity;

import com.peltador.analytics.base.AnalyticsEventSink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpansionGamesPresenter_Factory implements Factory<ExpansionGamesPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  // This Provider is raw, with no type argument. The class-level suppression of rawtypes and
  // unchecked warnings covers its use here and in newInstance.
  private final Provider featuresProvider;

  public ExpansionGamesPresenter_Factory(Provider<Activity> activityProvider,
      Provider<AnalyticsEventSink> sinkProvider, Provider featuresProvider) {
    this.activityProvider = activityProvider;
    this.sinkProvider = sinkProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ExpansionGamesPresenter get() {
    return newInstance(activityProvider.get(), sinkProvider.get(), featuresProvider);
  }

  // This static form takes the features dependency as a Provider rather than as a value, matching
  // the presenter constructor's third parameter.
  public static ExpansionGamesPresenter newInstance(Activity activity, AnalyticsEventSink sink,
      Provider featuresProvider) {
    return new ExpansionGamesPresenter(activity, sink, featuresProvider);
  }
}
