/*
 * Builds the Retrofit instance on the given OkHttpClient, with a Moshi JSON converter. The base
 * URL is picked from the same stored environment setting as the instance id, and only "dev"
 * selects Environment.DEV.
 */
package com.peltador.android.bugreporting.di

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.bugreporting.api.Environment
import com.squareup.moshi.Moshi
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class NetworkModule_ProvideRetrofitFactory : Provider<Any?> {
  companion object {
    @JvmStatic
    fun provideRetrofit(client: OkHttpClient, application: Application): Retrofit {
      val moshi: Moshi = Moshi.Builder().build()
      val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
      val environment: String? = prefs.getString("nyt.burreporting.amazon.connect.env", "prod")
      // The URL is fixed when the Retrofit is built, so changing the stored setting later does not
      // affect an instance already built.
      val baseUrl: String = if (environment == "dev") {
        Environment.DEV.baseUrl
      } else {
        Environment.PRODUCTION.baseUrl
      }
      // Retrofit.Builder.baseUrl rejects a URL whose path does not end in "/", so both Environment
      // base URLs must keep that form.
      return Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(client)
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
    }
  }
}
