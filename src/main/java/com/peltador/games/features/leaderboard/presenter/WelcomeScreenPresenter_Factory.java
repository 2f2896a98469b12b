/*
 * Builds a WelcomeScreenPresenter from three Providers: a LeaderboardBasePresenter, a subauth
 * RxJava client and an analytics sink. get() reads each provider once and passes the values to the
 * presenter constructor through newInstance.
 */
package com.peltador.games.features.leaderboard.presenter;

import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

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
public final class WelcomeScreenPresenter_Factory implements Factory<WelcomeScreenPresenter> {
  // Supplies the type that LeaderboardBasePresenter_Factory builds. get() calls this provider once
  // per presenter, so whether several WelcomeScreenPresenters share one base presenter depends on
  // how the provider is bound.
  private final Provider<LeaderboardBasePresenter> presenterProvider;

  private final Provider<SubauthRxJavaClient> clientProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  public WelcomeScreenPresenter_Factory(Provider<LeaderboardBasePresenter> presenterProvider,
      Provider<SubauthRxJavaClient> clientProvider, Provider<AnalyticsEventSink> sinkProvider) {
    this.presenterProvider = presenterProvider;
    this.clientProvider = clientProvider;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public WelcomeScreenPresenter get() {
    return newInstance(presenterProvider.get(), clientProvider.get(), sinkProvider.get());
  }

  public static WelcomeScreenPresenter newInstance(LeaderboardBasePresenter presenter,
      SubauthRxJavaClient client, AnalyticsEventSink sink) {
    return new WelcomeScreenPresenter(presenter, client, sink);
  }
}
