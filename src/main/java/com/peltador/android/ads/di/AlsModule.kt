/*
 * This Hilt module builds the app's single ALS repository. provideAlsRepository nests the create
 * functions. An OkHttp client with logging and 15-second timeouts goes into Retrofit, which
 * creates the AlsApi. A private SharedPreferences file and a Moshi map adapter form the data
 * store. These, the app targeting container and a new MutableSharedFlow go into AlsRepositoryImpl.
 */
package com.peltador.android.ads.di

import android.content.Context
import android.content.SharedPreferences

import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.network.AlsRepository
import com.peltador.android.ads.network.AlsRepositoryImpl
import com.peltador.android.ads.network.api.AlsApi
import com.peltador.android.ads.persistence.AlsDataStoreImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AlsModule {
    /**
     * One repository for the app, on its own HTTP client, lookup API and preferences file; nothing
     * else reads its data flow.
     */
    @Provides
    @Singleton
    fun provideAlsRepository(
        @ApplicationContext context: Context,
        appTargetingContainer: AppTargetingContainer,
    ): AlsRepository = createAlsRepository(
        createAlsApi(createRetrofit(createOkHttpClient())),
        appTargetingContainer,
        createAlsDataStore(createSharedPreferences(context)),
        MutableSharedFlow(),
    )

    /**
     * Passes its four arguments to AlsRepositoryImpl in constructor order. It returns the concrete
     * type, which the provider widens to AlsRepository.
     */
    fun createAlsRepository(
        api: AlsApi,
        appTargetingContainer: AppTargetingContainer,
        dataStore: AlsDataStoreImpl,
        alsDataFlow: MutableSharedFlow<Map<String, String>>
    ): AlsRepositoryImpl {
        return AlsRepositoryImpl(
            api,
            appTargetingContainer,
            dataStore,
            alsDataFlow
        )
    }

    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit resolves the endpoint paths declared on AlsApi against this base URL. Request
        // and response bodies are converted with Moshi.
        return Retrofit.Builder()
            .baseUrl("https://als-svc.publisher.example")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    fun createAlsApi(retrofit: Retrofit): AlsApi {
        return retrofit.create(AlsApi::class.java)
    }

    fun createAlsDataStore(sharedPreferences: SharedPreferences): AlsDataStoreImpl {
        val moshi = Moshi.Builder().build()
        // Types.newParameterizedType builds Map<String, String> at runtime because the type
        // arguments are erased. Stored values must therefore be string-to-string maps.
        val mapAdapter = moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
        )
        return AlsDataStoreImpl(sharedPreferences = sharedPreferences, mapAdapter = mapAdapter)
    }

    fun createOkHttpClient(): OkHttpClient {
        // Every request passes through HttpLoggingInterceptor. Connecting and reading each fail
        // after 15 seconds.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()

        return okHttpClient
    }

    fun createSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Every call with this name opens the same file.
        return context.getSharedPreferences(
            "com.peltador.android.ads.als",
            Context.MODE_PRIVATE,
        )
    }
}
