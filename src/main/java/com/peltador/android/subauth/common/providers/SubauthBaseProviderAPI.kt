/*
 * Holds setup shared by the entitlements, purchase, SSO and user provider APIs, which all extend
 * it. It supplies networking inputs (a Retrofit builder, an Apollo client, an environment) and the
 * session refresh provider.
 */
package com.peltador.android.subauth.common.providers

import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import retrofit2.Retrofit

interface SubauthBaseProviderAPI {
    fun initNetworking(basicRetrofitBuilder: Retrofit.Builder, samizdatApolloClient: ApolloClient, subAuthEnvironment: SubauthEnvironment)
    fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider)
}
