/*
 * Sets the injected fields of BaseHybridFragment through one static method per field, seventeen in
 * all, each writing its argument straight into the matching field of the given instance. They
 * cover JSON and HTTP setup (Moshi, Retrofit, PageService), app configuration and version, auth,
 * ads, cookies, network status and two kinds of preferences. No method checks for null or for a
 * value already present, so a later call replaces an earlier one. Because fields are assigned
 * directly, they must be visible from this package and cannot be private in BaseHybridFragment.
 */
package com.peltador.xwords.hybrid.view;

import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher;

import android.content.SharedPreferences;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.ads.hybrid.HybridAdManager;
import com.peltador.android.hybrid.HybridConfigInstaller;
import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.games.integrations.hybrid.AppConfig;
import com.peltador.games.integrations.hybrid.HybridPreferences;
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider;
import com.peltador.games.integrations.hybrid.di.HybridDependencies;
import com.peltador.games.integrations.hybrid.di.HybridModule;
import com.peltador.games.integrations.hybrid.rest.PageService;
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler;
import com.peltador.games.integrations.hybrid.utils.NetworkStatus;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
public final class BaseHybridFragment_MembersInjector implements MembersInjector<BaseHybridFragment> {
  @Override
  public void injectMembers(BaseHybridFragment instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectHybridDependencies(BaseHybridFragment instance, HybridDependencies hybridDependencies) {
    instance.hybridDependencies = hybridDependencies;
  }

  public static void injectAppConfig(BaseHybridFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectMoshi(BaseHybridFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectRetrofit(BaseHybridFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectSubauth(BaseHybridFragment instance, Subauth subauth) {
    instance.subauth = subauth;
  }

  /**
   * The version name arrives as the nested HybridModule.AppVersionName type, not a String, so only
   * that wrapper type can be stored.
   */
  public static void injectAppVersionName(BaseHybridFragment instance,
      HybridModule.AppVersionName appVersionName) {
    instance.appVersionName = appVersionName;
  }

  public static void injectHybridPurrInfoProvider(BaseHybridFragment instance,
      HybridPurrInfoProvider hybridPurrInfoProvider) {
    instance.hybridPurrInfoProvider = hybridPurrInfoProvider;
  }

  public static void injectAuthEventPublisher(BaseHybridFragment instance,
      HybridAuthEventPublisher authEventPublisher) {
    instance.authEventPublisher = authEventPublisher;
  }

  public static void injectEmailEventHandler(BaseHybridFragment instance,
      EmailEventHandler emailEventHandler) {
    instance.emailEventHandler = emailEventHandler;
  }

  public static void injectNetworkStatus(BaseHybridFragment instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectHybridPreferences(BaseHybridFragment instance,
      HybridPreferences hybridPreferences) {
    instance.hybridPreferences = hybridPreferences;
  }

  public static void injectHybridConfigInstaller(BaseHybridFragment instance,
      HybridConfigInstaller hybridConfigInstaller) {
    instance.hybridConfigInstaller = hybridConfigInstaller;
  }

  public static void injectHybridAdManager(BaseHybridFragment instance, HybridAdManager hybridAdManager) {
    instance.hybridAdManager = hybridAdManager;
  }

  public static void injectAbraManager(BaseHybridFragment instance, AbraManager abraManager) {
    instance.abraManager = abraManager;
  }

  /**
   * The cookie provider comes from the subauth database providers package and is stored apart from
   * the Subauth object set by injectSubauth.
   */
  public static void injectNytCookieProvider(BaseHybridFragment instance,
      NYTCookieProvider nytCookieProvider) {
    instance.nytCookieProvider = nytCookieProvider;
  }

  /**
   * Plain Android SharedPreferences, kept in its own field and distinct from the HybridPreferences
   * set by injectHybridPreferences.
   */
  public static void injectPreferences(BaseHybridFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPageService(BaseHybridFragment instance, PageService pageService) {
    instance.pageService = pageService;
  }
}
