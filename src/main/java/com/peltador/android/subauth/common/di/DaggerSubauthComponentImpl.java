/*
 * Assembles the dependency graph for the subauth code: a Builder takes a SubauthModule, and the
 * component's constructor turns each module factory into a stored Provider field. initialize
 * creates those providers in dependency order, handing providers made earlier into later
 * factories, so the whole graph is wired before any getter can be called. Each public getter then
 * returns the value from get() on one stored provider. Several providers are passed into many
 * factories, such as the database manager and the DataStore, so those consumers draw on the same
 * provider object.
 */
package com.peltador.android.subauth.common.di;

import android.app.Application;
import android.content.res.Resources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.internal.graphql.config.GraphQLConfig;
import com.peltador.android.subauth.common.database.DatabaseManager;
import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporter;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider;
import com.peltador.android.subauth.common.providers.SessionRefreshProvider;
import com.peltador.android.subauth.common.providers.TargetingServiceProvider;
import com.peltador.android.subauth.common.providers.database.CookieDatabaseProvider;
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider;
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Warnings are suppressed because several provider fields below are raw Provider types that are
 * handed to typed factory parameters.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubauthComponentImpl {
  // This is the only way to get a Builder, because its constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Holds one provider per binding; the fields are assigned only in initialize, which the private
  // constructor runs before anything else can use the component.
  private static final class SubauthComponentImplImpl implements SubauthComponentImpl {
    private final SubauthComponentImplImpl component = this;

    private Provider<Application> applicationProvider;

    private Provider provideOkHttpClient$subauth_common_releaseProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<GraphQLConfig> provideGraphQlConfig$subauth_common_releaseProvider;

    private Provider<ApolloClient> provideApolloClientProvider;

    private Provider<SubauthEnvironment> provideSubauthEnvironmentProvider;

    private Provider provideNYTSubauthPollAPIProvider;

    private Provider provideSubauthDatabaseProvider;

    private Provider<DatabaseManager> provideSubauthDatabaseManagerProvider;

    private Provider<EntitlementDatabaseProvider> provideEntitlementDatabaseProvider;

    private Provider<UserDatabaseProvider> provideUserDatabaseProvider;

    private Provider<CookieDatabaseProvider> provideCookieDatabaseProvider;

    private Provider<LegacyEntitlementsImporter> provideLegacyEntitlementsImporterProvider;

    private Provider<MigrationStatusUpdateProvider> provideMigrationStatusUpdateProvider;

    private Provider<NYTCookieProvider> provideNYTCookieProvider;

    private Provider<SessionRefreshProvider> provideSessionRefreshProvider;

    private Provider<PurchaseDatabaseProvider> providePurchaseDatabaseProvider;

    private Provider provideNYTTargetingAPIProvider;

    private Provider provideTargetingStoreProvider;

    private Provider<TargetingServiceProvider> provideTargetingServiceProvider;

    private SubauthComponentImplImpl(SubauthModule subauthModuleParam) {

      initialize(subauthModuleParam);

    }

    /**
     * Order matters here: a factory receives a field's current value, and an unassigned field is
     * still null. For example, the Retrofit builder factory takes the OkHttp and Moshi providers,
     * so both must be assigned above it; moving its line first would pass it two nulls.
     */
    private void initialize(final SubauthModule subauthModuleParam) {
      // Every factory is passed through DoubleCheck.b before it is stored, and that stored result
      // is what later factories and getters use.
      this.applicationProvider = DoubleCheck.b(SubauthModule_ProvideApplicationFactory.create(subauthModuleParam));
      this.provideOkHttpClient$subauth_common_releaseProvider = DoubleCheck.b(SubauthModule_ProvideOkHttpClient$subauth_common_releaseFactory.create(subauthModuleParam));
      this.provideMoshiProvider = DoubleCheck.b(SubauthModule_ProvideMoshiFactory.create(subauthModuleParam));
      this.provideRetrofitBuilderProvider = DoubleCheck.b(SubauthModule_ProvideRetrofitBuilderFactory.create(subauthModuleParam, provideOkHttpClient$subauth_common_releaseProvider, provideMoshiProvider));
      // DataStore depends on the application provider above, and in turn feeds the GraphQL config,
      // environment, NYTCookie, session refresh, targeting store and targeting service factories.
      this.provideDataStoreProvider = DoubleCheck.b(SubauthModule_ProvideDataStoreFactory.create(subauthModuleParam, applicationProvider));
      this.provideResourcesProvider = DoubleCheck.b(SubauthModule_ProvideResourcesFactory.create(subauthModuleParam));
      this.provideGraphQlConfig$subauth_common_releaseProvider = DoubleCheck.b(SubauthModule_ProvideGraphQlConfig$subauth_common_releaseFactory.create(subauthModuleParam, provideDataStoreProvider, provideResourcesProvider));
      this.provideApolloClientProvider = DoubleCheck.b(SubauthModule_ProvideApolloClientFactory.create(subauthModuleParam, provideGraphQlConfig$subauth_common_releaseProvider));
      this.provideSubauthEnvironmentProvider = DoubleCheck.b(SubauthModule_ProvideSubauthEnvironmentFactory.create(subauthModuleParam, provideResourcesProvider, provideDataStoreProvider));
      this.provideNYTSubauthPollAPIProvider = DoubleCheck.b(SubauthModule_ProvideNYTSubauthPollAPIFactory.create(subauthModuleParam, provideRetrofitBuilderProvider, provideSubauthEnvironmentProvider));
      // The database manager provider built next feeds the entitlement, user, cookie, NYTCookie
      // and purchase providers, so all five draw on one provider object.
      this.provideSubauthDatabaseProvider = DoubleCheck.b(SubauthModule_ProvideSubauthDatabaseFactory.create(subauthModuleParam));
      this.provideSubauthDatabaseManagerProvider = DoubleCheck.b(SubauthModule_ProvideSubauthDatabaseManagerFactory.create(subauthModuleParam, provideSubauthDatabaseProvider));
      this.provideEntitlementDatabaseProvider = DoubleCheck.b(SubauthModule_ProvideEntitlementDatabaseProviderFactory.create(subauthModuleParam, provideSubauthDatabaseManagerProvider));
      this.provideUserDatabaseProvider = DoubleCheck.b(SubauthModule_ProvideUserDatabaseProviderFactory.create(subauthModuleParam, provideSubauthDatabaseManagerProvider));
      this.provideCookieDatabaseProvider = DoubleCheck.b(SubauthModule_ProvideCookieDatabaseProviderFactory.create(subauthModuleParam, provideSubauthDatabaseManagerProvider));
      // The importer needs the three database providers assigned just above plus Moshi; the
      // migration status provider after it depends on the importer, and the NYTCookie provider
      // depends on that.
      this.provideLegacyEntitlementsImporterProvider = DoubleCheck.b(SubauthModule_ProvideLegacyEntitlementsImporterFactory.create(subauthModuleParam, provideEntitlementDatabaseProvider, provideUserDatabaseProvider, provideCookieDatabaseProvider, provideMoshiProvider));
      this.provideMigrationStatusUpdateProvider = DoubleCheck.b(SubauthModule_ProvideMigrationStatusUpdateProviderFactory.create(subauthModuleParam, provideLegacyEntitlementsImporterProvider));
      this.provideNYTCookieProvider = DoubleCheck.b(SubauthModule_ProvideNYTCookieProviderFactory.create(subauthModuleParam, provideSubauthDatabaseManagerProvider, provideDataStoreProvider, provideMigrationStatusUpdateProvider));
      // Session refresh is built from the poll API, NYTCookie, DataStore and Moshi providers, so
      // it must follow all four.
      this.provideSessionRefreshProvider = DoubleCheck.b(SubauthModule_ProvideSessionRefreshProviderFactory.create(subauthModuleParam, provideNYTSubauthPollAPIProvider, provideNYTCookieProvider, provideDataStoreProvider, provideMoshiProvider));
      this.providePurchaseDatabaseProvider = DoubleCheck.b(SubauthModule_ProvidePurchaseDatabaseProviderFactory.create(subauthModuleParam, provideSubauthDatabaseManagerProvider));
      this.provideNYTTargetingAPIProvider = DoubleCheck.b(SubauthModule_ProvideNYTTargetingAPIFactory.create(subauthModuleParam, provideRetrofitBuilderProvider, provideSubauthEnvironmentProvider));
      this.provideTargetingStoreProvider = DoubleCheck.b(SubauthModule_ProvideTargetingStoreFactory.create(subauthModuleParam, provideDataStoreProvider));
      // This comes last because it depends on five earlier providers, including the targeting API
      // and the targeting store created on the two lines above.
      this.provideTargetingServiceProvider = DoubleCheck.b(SubauthModule_ProvideTargetingServiceProviderFactory.create(subauthModuleParam, applicationProvider, provideDataStoreProvider, provideNYTTargetingAPIProvider, provideNYTCookieProvider, provideTargetingStoreProvider));
    }

    @Override
    public SessionRefreshProvider getSessionRefreshProvider() {
      // Getters only read providers that were stored during construction, so each one returns
      // whatever its provider's get() yields.
      return provideSessionRefreshProvider.get();
    }

    @Override
    public EntitlementDatabaseProvider getEntitlementDatabaseProvider() {
      return provideEntitlementDatabaseProvider.get();
    }

    @Override
    public Retrofit.Builder getRetrofitBuilder() {
      return provideRetrofitBuilderProvider.get();
    }

    @Override
    public LegacyEntitlementsImporter getLegacyEntitlementsImporter() {
      return provideLegacyEntitlementsImporterProvider.get();
    }

    @Override
    public MigrationStatusUpdateProvider getMigrationStatusUpdateProvider() {
      return provideMigrationStatusUpdateProvider.get();
    }

    @Override
    public SubauthEnvironment getSubauthEnvironment() {
      return provideSubauthEnvironmentProvider.get();
    }

    @Override
    public NYTCookieProvider getNYTCookieProvider() {
      return provideNYTCookieProvider.get();
    }

    @Override
    public Application getApplication() {
      return applicationProvider.get();
    }

    @Override
    public UserDatabaseProvider getUserDatabaseProvider() {
      return provideUserDatabaseProvider.get();
    }

    @Override
    public ApolloClient getApolloClient() {
      return provideApolloClientProvider.get();
    }

    @Override
    public PurchaseDatabaseProvider getPurchaseDatabaseProvider() {
      return providePurchaseDatabaseProvider.get();
    }

    @Override
    public TargetingServiceProvider getTargetingServiceProvider() {
      return provideTargetingServiceProvider.get();
    }

    @Override
    public DataStore getDataStore() {
      return provideDataStoreProvider.get();
    }
  }

  // Collects the required module before build(); the same Builder can be built again, and each
  // build creates a new component with its own providers.
  public static final class Builder {
    private SubauthModule module;

    private Builder() {
    }

    public Builder setModule(SubauthModule module2) {
      this.module = Preconditions.b(module2);
      return this;
    }

    public SubauthComponentImpl build() {
      // Throws, naming SubauthModule, if setModule was never called, so a component is never
      // created without a module.
      Preconditions.checkBuilderRequirement(module, SubauthModule.class);
      return new SubauthComponentImplImpl(module);
    }
  }
}
