/*
 * Fills twelve fields of a GamesHybridHostActivity from twelve providers that are passed to the
 * constructor and kept for the injector's lifetime. Each injectMembers call walks the providers in
 * the same fixed order, takes one value from each, and hands it to a static setter that assigns
 * the matching field. The setters can also be called alone, for example to set one field with a
 * ready value. Nothing is cached, so a second injectMembers call asks every provider again and
 * overwrites all twelve fields.
 */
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

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GamesHybridHostActivity_MembersInjector implements MembersInjector<GamesHybridHostActivity> {
  // Provider fields mirror the constructor parameters one for one. Names ending in
  // ProviderProvider are providers whose target type is itself named with Provider, such as
  // ScreenshotEventProvider.
  private final Provider<AnalyticsEventSink> analyticsEventObserverProvider;

  // Supplies a HybridAuthEventPublisher for the activity's authEventPublisher field.
  private final Provider<HybridAuthEventPublisher> authEventPublisherProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  // ProductLandingActivityLaunchHelper is not imported, so it resolves to a type in this same
  // package.
  private final Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider;

  private final Provider<ScreenshotEventProvider> screenshotEventProviderProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  // The field name differs from its type: it supplies a PostAuthOfferManager, which is stored in
  // the activity's ploRegiOfferManager field.
  private final Provider<PostAuthOfferManager> ploRegiOfferManagerProvider;

  private final Provider<SubauthRxJavaClient> subauthClientProvider;

  private final Provider<AbraAllocationsProvider> abraAllocationsProviderProvider;

  private final Provider<SkuProvider> skuProviderProvider;

  // Named sendEmailProvider, but it supplies an EmailEventHandler that is assigned to the
  // activity's sendEmail field.
  private final Provider<EmailEventHandler> sendEmailProvider;

  // Every parameter has a distinct provided type, so passing two of them in swapped order fails to
  // compile rather than injecting the wrong object.
  public GamesHybridHostActivity_MembersInjector(
      Provider<AnalyticsEventSink> analyticsEventObserverProvider,
      Provider<HybridAuthEventPublisher> authEventPublisherProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider,
      Provider<ScreenshotEventProvider> screenshotEventProviderProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<PostAuthOfferManager> ploRegiOfferManagerProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AbraAllocationsProvider> abraAllocationsProviderProvider,
      Provider<SkuProvider> skuProviderProvider, Provider<EmailEventHandler> sendEmailProvider) {
    this.analyticsEventObserverProvider = analyticsEventObserverProvider;
    this.authEventPublisherProvider = authEventPublisherProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.productLandingActivityLaunchHelperProvider = productLandingActivityLaunchHelperProvider;
    this.screenshotEventProviderProvider = screenshotEventProviderProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
    this.ploRegiOfferManagerProvider = ploRegiOfferManagerProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.abraAllocationsProviderProvider = abraAllocationsProviderProvider;
    this.skuProviderProvider = skuProviderProvider;
    this.sendEmailProvider = sendEmailProvider;
  }

  // The order of get() calls matters only when one fails. A provider that throws leaves the fields
  // before it already assigned and those after it unchanged. For example, a failure in
  // subauthClientProvider leaves the last three fields as they were.
  @Override
  public void injectMembers(GamesHybridHostActivity instance) {
    injectAnalyticsEventObserver(instance, analyticsEventObserverProvider.get());
    injectAuthEventPublisher(instance, authEventPublisherProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectProductLandingActivityLaunchHelper(instance, productLandingActivityLaunchHelperProvider.get());
    injectScreenshotEventProvider(instance, screenshotEventProviderProvider.get());
    injectAppEntitlements(instance, appEntitlementsProvider.get());
    injectPloRegiOfferManager(instance, ploRegiOfferManagerProvider.get());
    injectSubauthClient(instance, subauthClientProvider.get());
    injectAbraAllocationsProvider(instance, abraAllocationsProviderProvider.get());
    injectSkuProvider(instance, skuProviderProvider.get());
    injectSendEmail(instance, sendEmailProvider.get());
  }

  // Each setter assigns without checking, so passing null stores null. The activity's fields must
  // be visible to this package for the direct assignment to compile.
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

  public static void injectPloRegiOfferManager(GamesHybridHostActivity instance,
      PostAuthOfferManager ploRegiOfferManager) {
    instance.ploRegiOfferManager = ploRegiOfferManager;
  }

  // Any client the activity already held is overwritten; the injector does not release or close
  // the replaced one.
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

  // This is the final step of injectMembers. After it returns, all twelve fields hold the values
  // the providers gave.
  public static void injectSendEmail(GamesHybridHostActivity instance,
      EmailEventHandler sendEmail) {
    instance.sendEmail = sendEmail;
  }
}
