/*
 * Glide app module that swaps Glide's network loader for one backed by an OkHttp client supplied
 * beforehand. The client sits in a companion field, so setSharedClient must run before Glide first
 * initialises. A null client leaves Glide's default loader in place.
 */
package com.peltador.crosswordlib

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

@StabilityInferred(parameters = 1)
@GlideModule
class MyAppGlideModule : AppGlideModule() {
  companion object {
    private var sharedClient: OkHttpClient? = null
    fun setSharedClient(client: OkHttpClient?) {
      sharedClient = client
    }
  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    super.registerComponents(context, glide, registry)
    // Read only during registration, so a client set after Glide has initialised has no effect.
    sharedClient?.let { client ->
      registry.replace(
        GlideUrl::class.java,
        InputStream::class.java,
        OkHttpUrlLoader.Factory(client)
      )
    }
  }
}
