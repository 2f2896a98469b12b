package com.peltador.crosswordlib.di.module

import com.peltador.crosswordlib.util.BufferedSourceConverterFactory
import com.peltador.crosswordlib.util.ToStringConverterFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn
class RestModule {

    /**
     * Resolves the lazy client on every call, so the OkHttpClient is built only when the first
     * request runs.
     */
    private fun newCallFrom(okHttpClient: Lazy<OkHttpClient>, request: Request): Call {
        return okHttpClient.get().newCall(request)
    }

    /**
     * RxJava 2 calls made through Retrofit use this scheduler for their subscription.
     */
    @Provides
    fun rxJava2CallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.c())

    @Provides
    fun bufferedSourceConverterFactory(): BufferedSourceConverterFactory =
        BufferedSourceConverterFactory()

    @Provides
    fun toStringConverterFactory(): ToStringConverterFactory =
        ToStringConverterFactory()

    /**
     * Builds a Retrofit for the given endpoint from the shared builder.
     */
    @Provides
    fun createRetrofit(
        builder: Retrofit.Builder,
        endpoint: String
    ): Retrofit = builder.baseUrl(endpoint).build()

    @Provides
    fun buildRetrofit(
        builder: Retrofit.Builder,
        endpoint: String
    ): Retrofit = builder.baseUrl(endpoint).build()

    /**
     * Retrofit asks converter factories in the order they were added. The String and
     * BufferedSource converters therefore get first pick before Gson, which would otherwise claim
     * every type. Adapters for both RxJava 1 and RxJava 2 are registered, so services can return
     * either kind of type.
     */
    @Provides
    fun retrofitBuilder(
        gsonConverterFactory: GsonConverterFactory,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
        toStringConverterFactory: ToStringConverterFactory,
        bufferedSourceConverterFactory: BufferedSourceConverterFactory,
        okHttpClient: Lazy<OkHttpClient>
    ): Retrofit.Builder {
        // the OkHttp client is only created once the first call is made
        return Retrofit.Builder()
            .callFactory { request -> newCallFrom(okHttpClient, request) }
            .addConverterFactory(toStringConverterFactory)
            .addConverterFactory(bufferedSourceConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory!!)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.c()))
    }
}
