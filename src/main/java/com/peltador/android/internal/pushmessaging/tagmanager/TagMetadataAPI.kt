package com.peltador.android.internal.pushmessaging.tagmanager

import retrofit2.http.GET
import retrofit2.http.Query

/** The tag metadata server: the tags an app offers, each as a JSON object. */
internal interface TagMetadataAPI {
    @GET("tags")
    suspend fun getTagMetadata(@Query("appId") appId: String): List<Map<String, @JvmSuppressWildcards Any?>>
}
