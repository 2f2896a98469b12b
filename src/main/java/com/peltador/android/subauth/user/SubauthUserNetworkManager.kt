/*
 * Builds one Retrofit UserApi from a supplied builder, with Moshi conversion and the environment's
 * Lire URL, and keeps the Apollo client.
 */
package com.peltador.android.subauth.user

import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.user.network.api.UserApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class SubauthUserNetworkManager(
    retrofitBuilder: Retrofit.Builder,
    private val apolloClient: ApolloClient,
    subAuthEnvironment: SubauthEnvironment
) {

    /**
     * Built once at construction; the converter is added to the passed builder.
     */
    val userApi: UserApi = retrofitBuilder
        .addConverterFactory(MoshiConverterFactory.create())
        .baseUrl(subAuthEnvironment.getLireServerUrl())
        .build()
        .create(UserApi::class.java)
}
