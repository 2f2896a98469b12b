/*
 * Constructs FeaturedViewPresenter through constructor injection from eight collaborators. Each
 * get() resolves every provider in field order and passes the values to newInstance, which calls
 * the constructor, so each call builds a new presenter; any sharing comes from scoping outside
 * this class. newInstance can also be called directly with ready objects, bypassing the providers.
 */
package com.peltador.crosswordlib.presenter;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.banner.BannerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturedViewPresenter_Factory implements Factory<FeaturedViewPresenter> {
  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  private Provider<NetworkStatus> statusProvider;

  private Provider<PageMetaHolder> holderProvider;

  private Provider<AnalyticsEventSink> sinkProvider;

  private Provider<BannerManager> bannerManagerProvider;

  private Provider<AbraManager> abraManagerProvider;

  /**
   * Parameter order is the contract with callers and with newInstance. All eight provider types
   * differ, so a reordering is caught by the compiler rather than silently swapping values.
   */
  public FeaturedViewPresenter_Factory(Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<NetworkStatus> statusProvider,
      Provider<PageMetaHolder> holderProvider,
      Provider<AnalyticsEventSink> sinkProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<AbraManager> abraManagerProvider) {
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.preferencesProvider = preferencesProvider;
    this.statusProvider = statusProvider;
    this.holderProvider = holderProvider;
    this.sinkProvider = sinkProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.abraManagerProvider = abraManagerProvider;
  }

  @Override
  public FeaturedViewPresenter get() {
    // Providers are invoked left to right. If one throws, later ones are not called and no
    // presenter is built.
    return newInstance(clientProvider.get(), entitlementsProvider.get(), preferencesProvider.get(), statusProvider.get(), holderProvider.get(), sinkProvider.get(), bannerManagerProvider.get(), abraManagerProvider.get());
  }

  public static FeaturedViewPresenter newInstance(SubauthRxJavaClient client,
      AppEntitlements entitlements, CrosswordPuzzlePreferences preferences, NetworkStatus status,
      PageMetaHolder holder, AnalyticsEventSink sink, BannerManager bannerManager,
      AbraManager abraManager) {
    return new FeaturedViewPresenter(client, entitlements, preferences, status, holder, sink, bannerManager, abraManager);
  }
}
