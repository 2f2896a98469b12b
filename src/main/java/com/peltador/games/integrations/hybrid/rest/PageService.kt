package com.peltador.games.integrations.hybrid.rest

import okhttp3.HttpUrl
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/** Fetches a hybrid page at [url], sending the WebView's cookies for it. */
interface PageService {
    @GET
    fun getPage(@Header("Cookie") cookie: String, @Url url: HttpUrl): Call<Page>
}
