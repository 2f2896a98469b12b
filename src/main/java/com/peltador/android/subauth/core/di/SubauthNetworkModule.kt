/*
 * Builds the targeting API client, picking its base URL from string resources by whether the
 * environment setting selects staging.
 */
package com.peltador.android.subauth.core.di

import com.peltador.android.subauth.core.auth.network.NYTTargetingAPI
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.crossword.R

import retrofit2.Retrofit

class SubauthNetworkModule {
    fun provideNYTTargetingAPI(retrofitBuilder: Retrofit.Builder, env: SubauthEnvironment): NYTTargetingAPI {
        // Exact, case-sensitive match; any other setting value uses the production server.
        val isStaging = env.setting.value == "LIRE_ENV_STG"

        val resources = env.resources

        // the staging environment uses its own targeting server
        val baseUrl = when {
            isStaging -> resources.getString(R.string.subauth_targeting_server_stg)
            else -> resources.getString(R.string.subauth_targeting_server_prod)
        }

        // baseUrl changes the builder that was passed in, so later builds from it keep this URL.
        retrofitBuilder.baseUrl(baseUrl)
        return retrofitBuilder.build().create(NYTTargetingAPI::class.java)
    }
}
