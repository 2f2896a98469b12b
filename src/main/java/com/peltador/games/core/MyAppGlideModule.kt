/*
 * Routes Glide's GlideUrl loads through OkHttp when a client has been set on the companion.
 * setOkHttpClient must run before Glide calls registerComponents, or Glide keeps its default
 * loader.
 */
package com.peltador.games.core

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        okHttpClient?.let { client ->
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
        }
    }

    companion object {
        private var okHttpClient: OkHttpClient? = null

        fun setOkHttpClient(client: OkHttpClient) {
            okHttpClient = client
        }
    }
}
