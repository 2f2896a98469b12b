/*
 * Holds one static setter for each of the eighteen injected fields of HybridComponentActivity.
 * Each setter writes its argument straight into the matching field, with no checks and no other
 * effects. Every setter writes a different field, so the setters can be called in any order, and
 * any subset can be used with dependencies that are already resolved. The fields must be visible
 * from this package for the direct writes to compile.
 */
package com.peltador.crossword.features.hybrid.components.base;

import android.content.SharedPreferences;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.hybrid.HybridConfigInstaller;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.games.integrations.subauth.UserEntitlements;
import com.peltador.games.integrations.subauth.library.SubauthClientImpl;
import com.peltador.games.integrations.hybrid.AppConfig;
import com.peltador.games.integrations.hybrid.HybridPreferences;
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider;
import com.peltador.games.integrations.hybrid.di.HybridDependencies;
import com.peltador.games.integrations.hybrid.rest.PageService;
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler;
import com.peltador.games.integrations.hybrid.utils.NetworkStatus;
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HybridComponentActivity_MembersInjector implements MembersInjector<HybridComponentActivity> {
  /**
   * The field is named analyticsEventObserver even though its type is AnalyticsEventSink. The
   * setter name follows the field, so renaming one means renaming both.
   */
  public static void injectAnalyticsEventObserver(HybridComponentActivity instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }

  public static void injectAppConfig(HybridComponentActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppEntitlements(HybridComponentActivity instance,
      AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  /**
   * Only stores the reference; nothing in this setter subscribes to or publishes any event.
   */
  public static void injectAuthEventPublisher(HybridComponentActivity instance,
      HybridAuthEventPublisher authEventPublisher) {
    instance.authEventPublisher = authEventPublisher;
  }

  public static void injectEmailEventHandler(HybridComponentActivity instance,
      EmailEventHandler emailEventHandler) {
    instance.emailEventHandler = emailEventHandler;
  }

  public static void injectHybridConfigInstaller(HybridComponentActivity instance,
      HybridConfigInstaller hybridConfigInstaller) {
    instance.hybridConfigInstaller = hybridConfigInstaller;
  }

  /**
   * This is a plain assignment, so calling the setter twice keeps only the last dependency passed
   * in.
   */
  public static void injectHybridDependencies(HybridComponentActivity instance,
      HybridDependencies hybridDependencies) {
    instance.hybridDependencies = hybridDependencies;
  }

  public static void injectHybridPreferences(HybridComponentActivity instance,
      HybridPreferences hybridPreferences) {
    instance.hybridPreferences = hybridPreferences;
  }

  public static void injectHybridPurrInfoProvider(HybridComponentActivity instance,
      HybridPurrInfoProvider hybridPurrInfoProvider) {
    instance.hybridPurrInfoProvider = hybridPurrInfoProvider;
  }

  public static void injectMoshi(HybridComponentActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectNetworkStatus(HybridComponentActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectPageMetaHolder(HybridComponentActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectPageService(HybridComponentActivity instance, PageService pageService) {
    instance.pageService = pageService;
  }

  /**
   * The field ploRegiOfferManager holds a PostAuthOfferManager. The setter name, the field name
   * and the activity's own field declaration must change together.
   */
  public static void injectPloRegiOfferManager(HybridComponentActivity instance,
      PostAuthOfferManager ploRegiOfferManager) {
    instance.ploRegiOfferManager = ploRegiOfferManager;
  }

  public static void injectPreferences(HybridComponentActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * subauthClient and subauthClientImpl are separate fields with separate setters, so filling one
   * leaves the other untouched.
   */
  public static void injectSubauthClient(HybridComponentActivity instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  public static void injectSubauthClientImpl(HybridComponentActivity instance,
      SubauthClientImpl subauthClientImpl) {
    instance.subauthClientImpl = subauthClientImpl;
  }

  /**
   * Like every setter here, this one stores a null argument as given, and the activity then sees
   * null in that field.
   */
  public static void injectUserEntitlements(HybridComponentActivity instance,
      UserEntitlements userEntitlements) {
    instance.userEntitlements = userEntitlements;
  }
}
