/*
 * Builds the Retrofit instance from RestModule's providers with an OkHttp client that answers
 * every call locally. It then checks which converter handles a String and which handles a plain
 * data class.
 */
package com.peltador.games.core.di.module

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET

class RestModuleTest {

    /**
     * Has no serialization annotation, so the kotlinx converter cannot handle it and Gson has to.
     */
    data class Plain(val b: Int)

    interface Api {
        @GET("text")
        fun text(): Call<String>

        @GET("plain")
        fun plain(): Call<Plain>
    }

    private fun api(body: String): Api {
        // The interceptor never calls proceed: each request gets a 200 with the given body as
        // JSON, so no network is used.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val module = RestModule()
        val builder = module.providesRetrofit(
            GsonConverterFactory.create(),
            Json.asConverterFactory("application/json".toMediaType()),
            module.getRxJavaCallAdapter(),
            module.provideToStringConverterFactory(),
            module.provideBufferedSourceConverterFactory(),
            dagger.Lazy { client }
        )
        return module.providesPublicRestAdapter(builder, "https://games.example/").create(Api::class.java)
    }

    @Test
    fun stringsComeRawAndTypesThatSerializationRefusesGoToGson() {
        // A String result is the body as sent, not parsed as JSON.
        assertEquals("{\"b\":2}", api("{\"b\":2}").text().execute().body())
        assertEquals(Plain(2), api("{\"b\":2}").plain().execute().body())
    }
}
