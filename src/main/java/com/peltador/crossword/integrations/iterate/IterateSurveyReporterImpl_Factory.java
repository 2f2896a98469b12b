/*
 * Creates IterateSurveyReporterImpl for the injector from six dependencies: the Application, a
 * SubauthRxJavaClient, AppEntitlements, an AbraProxy, an AdvertisingIdProxy and AppPreferences.
 * The constructor only stores their providers; get resolves all six in declaration order and hands
 * them to newInstance, which calls the implementation's constructor directly. No result is cached,
 * and no null check is applied because a constructor cannot return null.
 */
package com.peltador.crossword.integrations.iterate;

import android.app.Application;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.base.abra.AbraProxy;
import com.peltador.games.base.analytics.AdvertisingIdProxy;
import com.peltador.games.integrations.subauth.AppEntitlements;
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
public final class IterateSurveyReporterImpl_Factory implements Factory<IterateSurveyReporterImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<SubauthRxJavaClient> clientProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<AbraProxy> abraProxyProvider;

  private final Provider<AdvertisingIdProxy> advertisingIdProxyProvider;

  private final Provider<AppPreferences> preferencesProvider;

  // Holding providers instead of values defers creating the client, entitlements and other
  // collaborators until a reporter is actually requested.
  public IterateSurveyReporterImpl_Factory(Provider<Application> applicationProvider,
      Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<AbraProxy> abraProxyProvider,
      Provider<AdvertisingIdProxy> advertisingIdProxyProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.abraProxyProvider = abraProxyProvider;
    this.advertisingIdProxyProvider = advertisingIdProxyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IterateSurveyReporterImpl get() {
    // Every call resolves all six providers again, so a new reporter is built each time with
    // whatever instances those providers return.
    return newInstance(applicationProvider.get(), clientProvider.get(), entitlementsProvider.get(), abraProxyProvider.get(), advertisingIdProxyProvider.get(), preferencesProvider.get());
  }

  public static IterateSurveyReporterImpl_Factory create(
      Provider<Application> applicationProvider, Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<AbraProxy> abraProxyProvider,
      Provider<AdvertisingIdProxy> advertisingIdProxyProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new IterateSurveyReporterImpl_Factory(applicationProvider, clientProvider, entitlementsProvider, abraProxyProvider, advertisingIdProxyProvider, preferencesProvider);
  }

  // Lets a caller that already holds all six collaborators build the reporter without going
  // through providers.
  public static IterateSurveyReporterImpl newInstance(Application application,
      SubauthRxJavaClient client, AppEntitlements entitlements, AbraProxy abraProxy,
      AdvertisingIdProxy advertisingIdProxy, AppPreferences preferences) {
    return new IterateSurveyReporterImpl(application, client, entitlements, abraProxy, advertisingIdProxy, preferences);
  }
}
