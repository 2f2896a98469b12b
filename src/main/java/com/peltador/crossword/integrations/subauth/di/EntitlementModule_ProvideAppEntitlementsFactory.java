/*
 * Builds the AppEntitlements object by calling EntitlementModule.provideAppEntitlements with eight
 * dependencies taken from providers. create and the constructor only store the module and the
 * providers. get pulls one value from each provider on every call and passes them, in the module
 * method's parameter order, through the static proxy method. The proxy rejects a null result, so a
 * module method returning null fails at lookup time instead of later.
 */
package com.peltador.crossword.integrations.subauth.di;

import android.app.Application;

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.integrations.analytics.AnalyticsManager;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntitlementModule_ProvideAppEntitlementsFactory implements Factory<AppEntitlements> {
  private EntitlementModule module;

  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<GameNetworkAPI> apiProvider;

  private Provider<GameDatabaseDao> daoProvider;

  /**
   * The String from this provider becomes the salt argument of provideAppEntitlements. Its type
   * alone does not set it apart from other String bindings, so the binding that feeds it is fixed
   * where the factory is built.
   */
  private Provider<String> stringProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public EntitlementModule_ProvideAppEntitlementsFactory(EntitlementModule module,
      Provider<SubauthRxJavaClient> clientProvider, Provider<GameNetworkAPI> apiProvider,
      Provider<GameDatabaseDao> daoProvider, Provider<String> stringProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.stringProvider = stringProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * create does nothing beyond calling the constructor, so both routes give a factory with
   * identical state.
   */
  public static EntitlementModule_ProvideAppEntitlementsFactory create(EntitlementModule module,
      Provider<SubauthRxJavaClient> clientProvider, Provider<GameNetworkAPI> apiProvider,
      Provider<GameDatabaseDao> daoProvider, Provider<String> stringProvider,
      Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EntitlementModule_ProvideAppEntitlementsFactory(module, clientProvider, apiProvider, daoProvider, stringProvider, applicationProvider, analyticsManagerProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Each call queries all eight providers in argument order before the module method runs. If any
   * provider throws, provideAppEntitlements is never reached.
   */
  @Override
  public AppEntitlements get() {
    return proxyProvideAppEntitlements(module, clientProvider.get(), apiProvider.get(), daoProvider.get(), stringProvider.get(), applicationProvider.get(), analyticsManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * The method is static, so code that already holds the values can build AppEntitlements without
   * providers. The arguments go to the module method unchanged and in the same order.
   */
  public static AppEntitlements proxyProvideAppEntitlements(EntitlementModule instance,
      SubauthRxJavaClient client, GameNetworkAPI api, GameDatabaseDao dao, String salt,
      Application application, AnalyticsManager analyticsManager, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returned null; otherwise
    // it returns that same object.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEntitlements(client, api, dao, salt, application, analyticsManager, scope, dispatcher));
  }
}
