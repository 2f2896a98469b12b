/*
 * Dagger bindings that turn the push messaging settings into a working subscription stack. The
 * settings' environment picks the base URLs of two Retrofit APIs that share one OkHttp client. The
 * application context yields the single Room database and the WorkManager scheduling, and the time
 * zone comes from the device default. All of these, together with the builder's bound instances,
 * meet in one SubscriptionManagerImpl, which PushMessagingImpl wraps.
 */
package com.peltador.android.internal.pushmessaging.di

import android.app.Application
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.PushMessagingImpl
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao
import com.peltador.android.internal.pushmessaging.database.PushMessagingDaoWrapper
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import com.peltador.android.internal.pushmessaging.subscription.PushSubscriptionAPI
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionManagerImpl
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionWorker
import com.peltador.android.internal.pushmessaging.subscription.WorkManagerProxy
import com.peltador.android.internal.pushmessaging.tagmanager.TagManager
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerRemote
import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import java.util.TimeZone
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@DisableInstallInCheck
internal class PushMessagingModule {

    /**
     * Unscoped, so each injection reads the environment from the settings again.
     */
    @Provides
    fun provideEnvironment(settings: PushMessaging.Settings): Environment = settings.environment

    /** Every request carries the agent id. */
    @Provides
    @Singleton
    fun provideOkhttpClient(application: Application, settings: PushMessaging.Settings, @Named("agentId") agentId: String): OkHttpClient =
        OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", agentId).build())
            }
            .cache(Cache(application.cacheDir, settings.okHttpCacheSize))
            .build()

    /** A new builder per API, so setting one's base URL leaves the other's alone. */
    @Provides
    fun provideRetrofitBuilder(okHttpClient: Lazy<OkHttpClient>): Retrofit.Builder = Retrofit.Builder()
        .callFactory { okHttpClient.get().newCall(it) }
        .addConverterFactory(MoshiConverterFactory.create())

    /**
     * The OkHttp client is reached through dagger.Lazy inside callFactory, so it is built at the
     * first request rather than when the API is created; both APIs then share that one singleton
     * client.
     */
    @Provides
    @Singleton
    fun providePushSubscriptionApi(builder: Retrofit.Builder, environment: Environment): PushSubscriptionAPI =
        builder.baseUrl(environment.pushSubscriptionUrl).build().create(PushSubscriptionAPI::class.java)

    /**
     * Retrofit requires a base URL ending in '/', as both Environment URLs do.
     */
    @Provides
    @Singleton
    fun provideTagMetadataApi(builder: Retrofit.Builder, environment: Environment): TagMetadataAPI =
        builder.baseUrl(environment.tagMetadataUrl).build().create(TagMetadataAPI::class.java)

    /** One database per process ("push-sub.db"), its DAO wrapped so that database errors are only logged. */
    @Provides
    @Singleton
    fun provideSubscriptionDao(application: Application): PushMessagingDao {
        // Double-checked: the volatile field is read without the lock, then read again while
        // holding the companion's lock, so only one thread builds the database even if several
        // inject at once.
        val database = PushMessagingDatabase.instance ?: synchronized(PushMessagingDatabase) {
            // Room opens the file push-sub.db in the app's database directory.
            PushMessagingDatabase.instance ?: Room.databaseBuilder(application, PushMessagingDatabase::class.java, "push-sub.db")
                .build().also { PushMessagingDatabase.instance = it }
        }
        return PushMessagingDaoWrapper(database.dao())
    }

    /** Without locally configured tags, tag metadata comes from the remote API. */
    @Provides
    @Singleton
    fun provideTagManager(api: TagMetadataAPI, settings: PushMessaging.Settings, dao: PushMessagingDao): TagManager =
        if (settings.tags == null) TagManagerRemote(api, settings, dao) else TagManagerLocal(settings, dao)

    /**
     * Unscoped: the proxy holds no state, and each call reaches WorkManager afresh.
     */
    @Provides
    fun provideWorkManageProxy(application: Application): WorkManagerProxy = WorkManagerProxy {
        // Unique work named push-subscription-sync with REPLACE: a new request cancels any pending
        // or running sync of that name, so at most one sync exists, and it waits for a connected
        // network.
        WorkManager.getInstance(application).enqueueUniqueWork(
            "push-subscription-sync",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<SubscriptionWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )
    }

    /** The standard UTC offset in seconds, without daylight saving time. */
    @Provides
    @Named("timeZone")
    fun provideTimeZone(): String = (TimeZone.getDefault().rawOffset / 1000).toString()

    /** The device time zone's id, e.g. "America/New_York". */
    @Provides
    @Named("namedTimeZone")
    fun provideNamedTimeZone(): String = TimeZone.getDefault().id

    /**
     * Singleton, so PushMessagingImpl and any other consumer share one manager; the arguments pass
     * through in constructor order.
     */
    @Provides
    @Singleton
    fun provideSubscriptionManager(
        settings: PushMessaging.Settings,
        userProvider: NYTPushMessagingUserProvider,
        tokenProvider: FCMTokenProvider,
        api: PushSubscriptionAPI,
        dao: PushMessagingDao,
        tagManager: TagManager,
        @Named("agentId") agentId: String,
        workManagerProxy: WorkManagerProxy,
        @Named("timeZone") timeZone: String,
        @Named("namedTimeZone") namedTimeZone: String,
        scope: CoroutineScope,
    ): SubscriptionManagerImpl = SubscriptionManagerImpl(
        settings, userProvider, tokenProvider, api, dao, tagManager, agentId, workManagerProxy, timeZone, namedTimeZone, scope
    )

    /**
     * Unscoped: each request builds a new PushMessagingImpl, and all of them wrap the same
     * singleton subscription manager.
     */
    @Provides
    fun providePushMessaging(subscriptionManager: SubscriptionManagerImpl): PushMessagingImpl =
        PushMessagingImpl(subscriptionManager)
}
