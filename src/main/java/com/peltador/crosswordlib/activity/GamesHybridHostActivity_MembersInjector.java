package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.util.email.AbraAllocationsProvider;
import com.peltador.crosswordlib.util.email.SkuProvider;
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler;
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * This class fills the fields declared on GamesHybridHostActivity; fields of
 * BaseGamesHybridHostActivity are not assigned here.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GamesHybridHostActivity_MembersInjector implements MembersInjector<GamesHybridHostActivity> {
  public static void injectAnalyticsEventObserver(GamesHybridHostActivity instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }

  public static void injectAuthEventPublisher(GamesHybridHostActivity instance,
      HybridAuthEventPublisher authEventPublisher) {
    instance.authEventPublisher = authEventPublisher;
  }

  public static void injectNetworkStatus(GamesHybridHostActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectPageMetaHolder(GamesHybridHostActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  // ProductLandingActivityLaunchHelper lives in this activity package, which is why it has no
  // import.
  public static void injectProductLandingActivityLaunchHelper(GamesHybridHostActivity instance,
      ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
    instance.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
  }

  public static void injectScreenshotEventProvider(GamesHybridHostActivity instance,
      ScreenshotEventProvider screenshotEventProvider) {
    instance.screenshotEventProvider = screenshotEventProvider;
  }

  public static void injectAppEntitlements(GamesHybridHostActivity instance,
      AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  // The field is named ploRegiOfferManager while its type is PostAuthOfferManager; keep that field
  // name if you rename the type.
  public static void injectPloRegiOfferManager(GamesHybridHostActivity instance,
      PostAuthOfferManager ploRegiOfferManager) {
    instance.ploRegiOfferManager = ploRegiOfferManager;
  }

  public static void injectSubauthClient(GamesHybridHostActivity instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  public static void injectAbraAllocationsProvider(GamesHybridHostActivity instance,
      AbraAllocationsProvider abraAllocationsProvider) {
    instance.abraAllocationsProvider = abraAllocationsProvider;
  }

  public static void injectSkuProvider(GamesHybridHostActivity instance, SkuProvider skuProvider) {
    instance.skuProvider = skuProvider;
  }

  public static void injectSendEmail(GamesHybridHostActivity instance,
      EmailEventHandler sendEmail) {
    instance.sendEmail = sendEmail;
  }
}
