/*
 * Builds a Retrofit client against the environment's URL and forwards each SSOApi call to its
 * generated proxy.
 */
package com.peltador.android.subauth.credentialmanager.network

import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse

import retrofit2.Retrofit

class SSONetworkManager(environment: SubauthEnvironment, builder: Retrofit.Builder) : SSOApi {

    /**
     * Created once at construction; baseUrl also changes the passed-in builder.
     */
    val api: SSOApi = builder
        .baseUrl(environment.getUrl())
        .build()
        .create(SSOApi::class.java)

    override suspend fun fetchSsoCredentials(provider: String): LireSSOResponse = api.fetchSsoCredentials(provider)
}
