/*
 * Builds WelcomeScreenPresenter objects for Dagger from three Providers: a
 * LeaderboardBasePresenter, a SubauthRxJavaClient and an analytics sink. get() resolves them once
 * per call and hands them to newWelcomeScreenPresenter, so each call returns a new presenter.
 */
package com.peltador.crossword.features.leaderboard.presenter;

import com.peltador.analytics.base.AnalyticsEventSink;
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
  // The base presenter is fetched through its Provider on each get(), so whether screens share one
  // depends on that binding.
  private final Provider<LeaderboardBasePresenter> basePresenterProvider;

  private final Provider<SubauthRxJavaClient> clientProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  public WelcomeScreenPresenter_Factory(Provider<LeaderboardBasePresenter> basePresenterProvider,
      Provider<SubauthRxJavaClient> clientProvider, Provider<AnalyticsEventSink> sinkProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.clientProvider = clientProvider;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public WelcomeScreenPresenter get() {
    return newWelcomeScreenPresenter(
        basePresenterProvider.get(),
        clientProvider.get(),
        sinkProvider.get());
  }

  // Static constructor wrapper used by get(), and usable directly with objects already in hand.
  public static WelcomeScreenPresenter newWelcomeScreenPresenter(
      LeaderboardBasePresenter basePresenter, SubauthRxJavaClient client, AnalyticsEventSink sink) {
    return new WelcomeScreenPresenter(basePresenter, client, sink);
  }
}
