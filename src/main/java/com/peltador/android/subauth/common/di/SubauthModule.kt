/*
 * Wires the subauth objects for Dagger from the constructor arguments: storage, networking,
 * cookies, targeting and session refresh. Requests go from provideOkHttpClient through a
 * Moshi-backed Retrofit.Builder to the poll and targeting APIs, which take their base URLs from
 * SubauthEnvironment and feed SessionRefreshManager and TargetingService. The GraphQL endpoint and
 * the targeting implementation are chosen when they are provided, by reading DataStore preferences
 * with runBlocking. DatabaseManager is handed out under several database-provider interfaces, and
 * each one wraps the module's single lazily built Room database.
 */
package com.peltador.android.subauth.common.di

import android.app.Application
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.PreferenceManager
import androidx.room.Room
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.apollographql.apollo.ApolloClient
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import com.peltador.android.internal.graphql.SamizdatApollo
import com.peltador.android.internal.graphql.config.GraphQLConfig
import com.peltador.android.subauth.common.R
import com.peltador.android.subauth.common.database.DatabaseManager
import com.peltador.android.subauth.common.database.SubauthDatabase
import com.peltador.android.subauth.common.devsettings.DevSettingsTargetingService
import com.peltador.android.subauth.common.features.cookies.CookieMonster
import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporter
import com.peltador.android.subauth.common.features.importer.LegacyEntitlementsImporterImpl
import com.peltador.android.subauth.common.features.sessionRefresh.SessionRefreshManager
import com.peltador.android.subauth.common.features.targeting.TargetingService
import com.peltador.android.subauth.common.features.targeting.TargetingStore
import com.peltador.android.subauth.common.features.targeting.TargetingStoreImpl
import com.peltador.android.subauth.common.network.apis.NYTSubauthPollAPI
import com.peltador.android.subauth.common.network.apis.NYTTargetingAPI
import com.peltador.android.subauth.core.network.config.NetworkConfig
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.network.factory.ToStringConverterFactory
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.TargetingServiceProvider
import com.peltador.android.subauth.common.providers.database.CookieDatabaseProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Holds the values Dagger cannot build itself. The interceptors and the nullable ixbeNiaKey shape
 * the plain OkHttpClient, while samizdatOkHttpProvider is kept as a function so that the Apollo
 * client builds its own client separately.
 */
@Module
@ExperimentalCoroutinesApi
class SubauthModule(
    private val application: Application,
    private val okhttpInterceptors: List<Interceptor>,
    private val ixbeNiaKey: String?,
    private val networkConfig: NetworkConfig,
    private val samizdatOkHttpProvider: () -> OkHttpClient.Builder,
    private val agentIdFunc: suspend () -> String,
    private val lireClientId: String,
    private val cookieManager: CookieManager
) {
    /**
     * None of these providers is scoped, so every injection gets a new DatabaseManager, but each
     * one wraps the same SubauthDatabase.
     */
    @Provides
    fun provideUserDatabaseProvider(databaseManager: DatabaseManager): UserDatabaseProvider {
        return databaseManager
    }

    @Provides
    fun provideGraphQLConfig(dataStore: DataStore<Preferences>, resources: Resources): GraphQLConfig {
        // This blocks the calling thread until DataStore emits its first value, so injecting
        // GraphQLConfig performs disk I/O on whatever thread Dagger runs on.
        val graphQlEnvironment = readGraphQlEnvironment(dataStore, resources)
        return GraphQLConfig(
            endpoint = application.getString(graphQlEnvironment.urlResource),
            agentIdFunc = agentIdFunc
        )
    }

    @Provides
    fun provideApolloClient(graphQLConfig: GraphQLConfig): ApolloClient {
        // The endpoint and agentIdFunc come from the injected GraphQLConfig, so the Apollo client
        // follows whichever environment was stored when the config was built.
        return SamizdatApollo.Builder()
            .serverUrl(graphQLConfig.endpoint)
            .okHttpClientProvider {
                // The Apollo client uses the builder from samizdatOkHttpProvider and not the
                // OkHttpClient from provideOkHttpClient, so the caller interceptors and the
                // IxbeNia interceptor are not applied here.
                samizdatOkHttpProvider().build()
            }
            .customTypeAdapters(emptyMap())
            .agentIdFunc(graphQLConfig.agentIdFunc)
            .build()
    }

    @Provides
    fun getApplication(): Application {
        return application
    }

    @Provides
    fun provideCookieDatabaseProvider(databaseManager: DatabaseManager): CookieDatabaseProvider {
        return databaseManager
    }

    @Provides
    fun provideDataStore(application: Application): DataStore<Preferences> {
        return application.applicationContext.dataStore
    }

    @Provides
    fun provideEntitlementDatabaseProvider(databaseManager: DatabaseManager): EntitlementDatabaseProvider {
        return databaseManager
    }

    @Provides
    fun provideLegacyEntitlementsImporter(
        entitlementDatabaseProvider: EntitlementDatabaseProvider,
        userDatabaseProvider: UserDatabaseProvider,
        cookieDatabaseProvider: CookieDatabaseProvider,
        moshi: Moshi
    ): LegacyEntitlementsImporter {
        return LegacyEntitlementsImporterImpl(
            entitlementsDatabase = entitlementDatabaseProvider,
            userDatabaseProvider = userDatabaseProvider,
            cookieDatabaseProvider = cookieDatabaseProvider,
            context = application.applicationContext,
            moshi = moshi
        )
    }

    /**
     * The importer itself is returned as the MigrationStatusUpdateProvider, so CookieMonster sees
     * the migration status that the importer reports.
     */
    @Provides
    fun provideMigrationStatusUpdateProvider(
        legacyEntitlementsImporter: LegacyEntitlementsImporter
    ): MigrationStatusUpdateProvider {
        return legacyEntitlementsImporter
    }

    @Provides
    fun provideMoshi(): Moshi {
        // The same adapter set serves the Retrofit converter, the legacy importer and
        // SessionRefreshManager, so a type's JSON mapping only has to be registered here.
        return Moshi.Builder()
            .add(JsonObjectAdapter())
            .add(EntitlementsValueMetaDataJSONConverter())
            .build()
    }

    @Provides
    fun provideCookieProvider(
        databaseManager: DatabaseManager,
        dataStore: DataStore<Preferences>,
        migrationStatusUpdateProvider: MigrationStatusUpdateProvider
    ): NYTCookieProvider {
        // The cookie provider gets both DataStore and the app's default SharedPreferences, and it
        // uses DatabaseManager as its purchase database.
        return CookieMonster(
            cookieManager = cookieManager,
            purchaseDatabaseProvider = databaseManager,
            dataStore = dataStore,
            preferences = PreferenceManager.getDefaultSharedPreferences(application.applicationContext),
            migrationStatusUpdateProvider = migrationStatusUpdateProvider
        )
    }

    @Provides
    fun provideSubauthPollApi(retrofitBuilder: Retrofit.Builder, subAuthEnvironment: SubauthEnvironment): NYTSubauthPollAPI {
        // Because provideRetrofitBuilder is unscoped, each API gets its own builder, so setting
        // baseUrl here does not affect the other API.
        return retrofitBuilder
            .baseUrl(subAuthEnvironment.pollApiBaseUrl)
            .build()
            .create<NYTSubauthPollAPI>(NYTSubauthPollAPI::class.java)
    }

    @Provides
    fun provideTargetingApi(retrofitBuilder: Retrofit.Builder, subAuthEnvironment: SubauthEnvironment): NYTTargetingAPI {
        return retrofitBuilder
            .baseUrl(subAuthEnvironment.targetingApiBaseUrl)
            .build()
            .create<NYTTargetingAPI>(NYTTargetingAPI::class.java)
    }

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // Caller interceptors are added first, so they run before the IxbeNia interceptor on
        // every request.
        okHttpClientBuilder.interceptors().addAll(okhttpInterceptors)
        // IxbeNia protection is only installed when a key is supplied; a null key yields a plain
        // client with just the caller interceptors.
        ixbeNiaKey?.let {
            val ddKey = IxbeNiaSDK.with(
                application,
                it,
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
            )
            // The interceptor is added after the caller interceptors, so it sees each request
            // after they have modified it.
            okHttpClientBuilder.addInterceptor(IxbeNiaInterceptor(application, ddKey))
        }
        return okHttpClientBuilder.build()
    }

    @Provides
    fun providePurchaseDatabaseProvider(databaseManager: DatabaseManager): PurchaseDatabaseProvider {
        return databaseManager
    }

    @Provides
    fun provideResources(): Resources = application.resources

    @Provides
    fun provideRetrofitBuilder(basicOkHttpClient: OkHttpClient, moshi: Moshi): Retrofit.Builder {
        // Retrofit tries converter factories in the order they were added, so
        // ToStringConverterFactory gets the first chance at each type and Moshi handles the rest.
        // client(...) is itself a shortcut for callFactory, so the later callFactory line takes
        // over, still routing every call through the same basicOkHttpClient.
        return Retrofit.Builder()
            .client(basicOkHttpClient)
            .addConverterFactory(ToStringConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .callFactory { request -> basicOkHttpClient.newCall(request) }
    }

    @Provides
    fun provideSessionRefreshProvider(
        pollAPI: NYTSubauthPollAPI,
        cookieProvider: NYTCookieProvider,
        dataStore: DataStore<Preferences>,
        moshi: Moshi
    ): SessionRefreshProvider {
        // The arguments are positional, so their order must match the SessionRefreshManager
        // constructor. networkConfig and lireClientId come from the module, not from the graph.
        return SessionRefreshManager(
            application.resources,
            pollAPI, cookieProvider, networkConfig, lireClientId,
            dataStore, moshi
        )
    }

    /**
     * The Room instance is built once per module and the same instance is returned to every
     * injection.
     */
    @Provides
    fun provideSubauthDatabase(): SubauthDatabase = subauthDatabase

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first injections still build only
     * one Room instance, stored in the "subauth-database" file.
     */
    private val subauthDatabase: SubauthDatabase by lazy {
        Room.databaseBuilder(
            application,
            SubauthDatabase::class.java, "subauth-database"
        ).build()
    }

    @Provides
    fun provideDatabaseManager(subauthDatabase: SubauthDatabase): DatabaseManager {
        return DatabaseManager(subauthDatabase)
    }

    @Provides
    fun provideSubauthEnvironment(resources: Resources, dataStore: DataStore<Preferences>): SubauthEnvironment {
        // A new environment is built on every injection from the current resources and DataStore,
        // so the poll and targeting base URLs it supplies are resolved at that point.
        return SubauthEnvironment(resources, dataStore)
    }

    @Provides
    fun provideTargetingServiceProvider(
        context: Application,
        dataStore: DataStore<Preferences>,
        targetingAPI: NYTTargetingAPI,
        cookieProvider: NYTCookieProvider,
        targetingStore: TargetingStore
    ): TargetingServiceProvider {
        // The preference key name comes from a string resource, so the dev settings screen must
        // write under the same resource string.
        val key = context.getString(R.string.subauth_override_targeting_data)
        // A dev settings flag replaces the remote targeting service with a local one
        val isDevSettings = runBlocking {
            // The read blocks until DataStore emits. A missing key yields null, and the comparison
            // with true below treats it as false. For example, on a fresh install nothing is
            // stored, so the remote TargetingService is returned.
            dataStore.data.map { it[booleanPreferencesKey(key)] }.first()
        }
        return if (isDevSettings == true) {
            // The dev service reads its data from DataStore and the context, and it does not use
            // the targeting API, cookie provider or TargetingStore.
            DevSettingsTargetingService(dataStore, context)
        } else {
            TargetingService(targetingAPI, cookieProvider, targetingStore)
        }
    }

    @Provides
    fun provideTargetingStore(dataStore: DataStore<Preferences>): TargetingStore {
        // Each injection creates a new TargetingStoreImpl, but all of them read and write the same
        // DataStore.
        return TargetingStoreImpl(dataStore)
    }

    private fun readGraphQlEnvironment(
        dataStore: DataStore<Preferences>,
        resources: Resources
    ): GraphQlEnvironment {

        // The key name is resolved from a string resource, so the dev settings code that stores
        // the environment must use the same resource.
        val graphQlEnvironmentKey = stringPreferencesKey(application.getString(R.string.subauth_graphql_env_pref))
        val envLabel = runBlocking {
            // runBlocking waits for the first emitted preferences, and the result is null when no
            // label has been stored.
            dataStore.data.map { it[graphQlEnvironmentKey] }.first()
        }
        // Without a stored label the production environment is used
        return GraphQlEnvironment.fromLabel(envLabel ?: GraphQlEnvironment.PRODUCTION.label.toString(), resources)

    }
}
