/*
 * Static helpers that each write one dependency into a field of a given HybridComponentActivity.
 * Every setter is a plain assignment that checks nothing, copies nothing and overwrites whatever
 * the field held, so null is stored as given and the last call wins. The class is abstract and has
 * only static members, so it is never instantiated. The setters share no state and may be called
 * in any order.
 */
package com.peltador.games.features.hybrid.components.base;

import android.content.SharedPreferences;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.ads.hybrid.targeting.HybridAdTargeting;
import com.peltador.android.comments.data.store.CommentsStore;
import com.peltador.android.devsettings.queryparam.WebViewQueryParamOverride;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.hybrid.HybridConfigInstaller;
import com.peltador.android.statsig.StatsigManager;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper;
import com.peltador.games.features.hybrid.nativebridge.NativeBridgeWebViewParamUseCase;
import com.peltador.games.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.hybrid.AppConfig;
import com.peltador.games.integrations.hybrid.HybridCookieManager;
import com.peltador.games.integrations.hybrid.HybridPreferences;
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider;
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies;
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand;
import com.peltador.games.integrations.hybrid.di.HybridDependencies;
import com.peltador.games.integrations.hybrid.rest.PageService;
import com.peltador.games.integrations.hybrid.time.HybridDateOverride;
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler;
import com.peltador.games.integrations.hybrid.utils.NetworkStatus;
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.games.integrations.subauth.UserEntitlements;
import com.peltador.games.integrations.subauth.library.SubauthClientImpl;
import com.squareup.moshi.Moshi;

public abstract class HybridComponentActivity_MembersInjector {

  /**
   * Sets subauth only; subauthClient and subauthClientImpl are separate fields with their own
   * setters.
   */
  public static void setSubauth(HybridComponentActivity instance, Subauth subauth) {
    instance.subauth = subauth;
  }

  /**
   * Stores the SubauthRxJavaClient independently of the other two subauth fields.
   */
  public static void setSubauthClient(HybridComponentActivity instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  /**
   * Stores SubauthClientImpl in its own field; nothing ties it to subauthClient here.
   */
  public static void setSubauthClientImpl(HybridComponentActivity instance,
      SubauthClientImpl subauthClientImpl) {
    instance.subauthClientImpl = subauthClientImpl;
  }

  /**
   * Each target field must stay non-private and visible to this package, or these assignments will
   * not compile.
   */
  public static void setUserEntitlements(HybridComponentActivity instance,
      UserEntitlements userEntitlements) {
    instance.userEntitlements = userEntitlements;
  }

  /**
   * A later call replaces the override object; nothing is merged with a previous one.
   */
  public static void setWebViewQueryParamOverride(HybridComponentActivity instance,
      WebViewQueryParamOverride webViewQueryParamOverride) {
    instance.webViewQueryParamOverride = webViewQueryParamOverride;
  }

  /**
   * Assigns abraManager directly; no initialization call is made on it here.
   */
  public static void setAbraManager(HybridComponentActivity instance, AbraManager abraManager) {
    instance.abraManager = abraManager;
  }

  /**
   * Field name and type differ: analyticsEventObserver holds an AnalyticsEventSink.
   */
  public static void setAnalyticsEventObserver(HybridComponentActivity instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }

  /**
   * Replaces appConfig outright, whatever it held before.
   */
  public static void setAppConfig(HybridComponentActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * appEntitlements and userEntitlements are separate fields, each set by its own method.
   */
  public static void setAppEntitlements(HybridComponentActivity instance,
      AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  /**
   * Stores the HybridAuthEventPublisher under the name authEventPublisher.
   */
  public static void setAuthEventPublisher(HybridComponentActivity instance,
      HybridAuthEventPublisher authEventPublisher) {
    instance.authEventPublisher = authEventPublisher;
  }

  public static void setCommentsStore(HybridComponentActivity instance,
      CommentsStore commentsStore) {
    instance.commentsStore = commentsStore;
  }

  /**
   * Assigns the EmailEventHandler; this call registers no handler anywhere.
   */
  public static void setEmailEventHandler(HybridComponentActivity instance,
      EmailEventHandler emailEventHandler) {
    instance.emailEventHandler = emailEventHandler;
  }

  /**
   * Takes an ET2Scope; no page scope is derived from it here.
   */
  public static void setEt2Scope(HybridComponentActivity instance, ET2Scope et2Scope) {
    instance.et2Scope = et2Scope;
  }

  public static void setHybridAdTargeting(HybridComponentActivity instance,
      HybridAdTargeting hybridAdTargeting) {
    instance.hybridAdTargeting = hybridAdTargeting;
  }

  public static void setHybridConfigInstaller(HybridComponentActivity instance,
      HybridConfigInstaller hybridConfigInstaller) {
    instance.hybridConfigInstaller = hybridConfigInstaller;
  }

  public static void setHybridCookieManager(HybridComponentActivity instance,
      HybridCookieManager hybridCookieManager) {
    instance.hybridCookieManager = hybridCookieManager;
  }

  /**
   * Stores the HybridDateOverride object as given; no date value is read here.
   */
  public static void setHybridDateOverride(HybridComponentActivity instance,
      HybridDateOverride hybridDateOverride) {
    instance.hybridDateOverride = hybridDateOverride;
  }

  /**
   * hybridDependencies and hybridWebViewDependencies are distinct fields with distinct types, set
   * independently.
   */
  public static void setHybridDependencies(HybridComponentActivity instance,
      HybridDependencies hybridDependencies) {
    instance.hybridDependencies = hybridDependencies;
  }

  public static void setHybridPreferences(HybridComponentActivity instance,
      HybridPreferences hybridPreferences) {
    instance.hybridPreferences = hybridPreferences;
  }

  /**
   * Stores the HybridPurrInfoProvider under hybridPurrInfoProvider without calling it.
   */
  public static void setHybridPurrInfoProvider(HybridComponentActivity instance,
      HybridPurrInfoProvider hybridPurrInfoProvider) {
    instance.hybridPurrInfoProvider = hybridPurrInfoProvider;
  }

  public static void setHybridWebViewDependencies(HybridComponentActivity instance,
      HybridWebViewDependencies hybridWebViewDependencies) {
    instance.hybridWebViewDependencies = hybridWebViewDependencies;
  }

  /**
   * The Moshi instance is kept by reference; this setter builds no adapters.
   */
  public static void setMoshi(HybridComponentActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Stores the use case object; it is not run here.
   */
  public static void setNativeBridgeWebViewParamUseCase(HybridComponentActivity instance,
      NativeBridgeWebViewParamUseCase nativeBridgeWebViewParamUseCase) {
    instance.nativeBridgeWebViewParamUseCase = nativeBridgeWebViewParamUseCase;
  }

  /**
   * Stores the NetworkStatus object; no status is queried at assignment time.
   */
  public static void setNetworkStatus(HybridComponentActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void setPageMetaHolder(HybridComponentActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  /**
   * Assigns pageService alone; pageMetaHolder is set by its own call.
   */
  public static void setPageService(HybridComponentActivity instance, PageService pageService) {
    instance.pageService = pageService;
  }

  /**
   * Field name and type differ: ploRegiOfferManager holds a PostAuthOfferManager.
   */
  public static void setPloRegiOfferManager(HybridComponentActivity instance,
      PostAuthOfferManager ploRegiOfferManager) {
    instance.ploRegiOfferManager = ploRegiOfferManager;
  }

  /**
   * Takes an Android SharedPreferences, separate from the hybridPreferences field.
   */
  public static void setPreferences(HybridComponentActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Field name and type differ: productLandingIntentProvider holds a
   * ProductLandingActivityLaunchHelper.
   */
  public static void setProductLandingIntentProvider(HybridComponentActivity instance,
      ProductLandingActivityLaunchHelper productLandingIntentProvider) {
    instance.productLandingIntentProvider = productLandingIntentProvider;
  }

  /**
   * Stores the bridge command object; nothing is sent when it is assigned.
   */
  public static void setSendAnalyticBridgeCommand(HybridComponentActivity instance,
      SendAnalyticBridgeCommand sendAnalyticBridgeCommand) {
    instance.sendAnalyticBridgeCommand = sendAnalyticBridgeCommand;
  }

  /**
   * Assigns statsigManager; like every setter here it returns nothing and never reads the old
   * value.
   */
  public static void setStatsigManager(HybridComponentActivity instance,
      StatsigManager statsigManager) {
    instance.statsigManager = statsigManager;
  }
}
