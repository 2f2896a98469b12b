/*
 * Provides the Retrofit setup for the singleton graph: an RxJava2 call adapter, two converter
 * factories, a Retrofit.Builder that combines them, and a Retrofit built from that builder with an
 * injected base URL. Requests go through the builder's call factory to a lazily obtained
 * OkHttpClient. Bodies are converted by the first factory that claims the type: the String
 * converter, then BufferedSource, then a combined factory that tries kotlinx.serialization and
 * falls back to Gson.
 */
package com.peltador.games.core.di.module

import com.peltador.games.core.util.BufferedSourceConverterFactory
import com.peltador.games.core.util.ToStringConverterFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

@Module
@InstallIn(SingletonComponent::class)
class RestModule {

    /**
     * RxJava2 calls that Retrofit returns subscribe on the io scheduler, so callers need not add
     * subscribeOn for the network work.
     */
    @Provides
    fun getRxJavaCallAdapter(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    @Provides
    fun provideBufferedSourceConverterFactory(): BufferedSourceConverterFactory =
        BufferedSourceConverterFactory()

    @Provides
    fun provideToStringConverterFactory(): ToStringConverterFactory =
        ToStringConverterFactory()

    /**
     * The base URL arrives as a plain unqualified String, so this relies on such a binding
     * elsewhere in the graph; the builder comes from providesRetrofit below.
     */
    @Provides
    fun providesPublicRestAdapter(
        builder: Retrofit.Builder,
        baseUrl: String
    ): Retrofit = builder.baseUrl(baseUrl).build()

    /**
     * Retrofit asks converter factories in the order they were added. The String and
     * BufferedSource converters therefore get first pick before the kotlinx.serialization and Gson
     * ones, which would otherwise claim every type.
     */
    @Provides
    fun providesRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        serializationConverterFactory: Converter.Factory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        toStringConverterFactory: ToStringConverterFactory,
        bufferedSourceConverterFactory: BufferedSourceConverterFactory,
        okHttpClient: Lazy<OkHttpClient>
    ): Retrofit.Builder {
        // the OkHttp client is only created once the first call is made
        return Retrofit.Builder()
            .callFactory { request -> okHttpClient.get().newCall(request) }
            .addConverterFactory(toStringConverterFactory)
            .addConverterFactory(bufferedSourceConverterFactory)
            .addConverterFactory(object : Converter.Factory() {
                // Types that kotlinx.serialization knows go to its converter (it throws for the
                // others), everything else to Gson.
                override fun responseBodyConverter(
                    type: Type,
                    annotations: Array<out Annotation>,
                    retrofit: Retrofit
                ): Converter<ResponseBody, *>? =
                    runCatching { serializationConverterFactory.responseBodyConverter(type, annotations, retrofit) }.getOrNull()
                        ?: gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)

                // Request bodies use the same fallback: if the serialization factory throws or
                // returns null, the type is handed to Gson, and whatever Gson returns is the
                // result.
                override fun requestBodyConverter(
                    type: Type,
                    parameterAnnotations: Array<out Annotation>,
                    methodAnnotations: Array<out Annotation>,
                    retrofit: Retrofit
                ): Converter<*, RequestBody>? =
                    runCatching { serializationConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) }.getOrNull()
                        ?: gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            })
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
    }
}
