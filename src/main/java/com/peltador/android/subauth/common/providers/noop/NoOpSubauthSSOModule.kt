package com.peltador.android.subauth.common.providers.noop

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthSSOProviderAPI
import retrofit2.Retrofit

/**
 * Unlike the other placeholders, this one never throws. Every setup call is ignored, so SSO setup
 * can run without the SSO module present.
 */
object NoOpSubauthSSOModule : SubauthSSOProviderAPI {

    override fun initNetworking(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        // no op
    }

    override fun initWithContext(context: Context) {
        // no op
    }

    /**
     * An empty map means callers find no SSO settings rather than an error.
     */
    override val ssoConfig: Map<String, Any>
        get() = mapOf()

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        // no op
    }
}
