package com.peltador.android.subauth.core.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager

import com.peltador.android.subauth.core.api.providers.SubauthSSOProviderAPI
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import com.peltador.android.subauth.core.network.config.NetworkConfig
import com.peltador.android.subauth.core.purr.network.Environment
import com.peltador.android.subauth.core.purr.network.headers.PurrHeaderProvider

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Data class, so equals, hashCode and toString cover every field, including the function values
 * and the ixbeNiaKey.
 */
internal data class SubauthDependencyProviderImpl(
    val application: Application,
    val applicationContext: Context,
    val resources: Resources,
    val graphQLEnvironment: Environment,

    val okhttpInterceptors: List<Interceptor>,
    val ixbeNiaKey: String?,
    val networkConfig: NetworkConfig,
    val samizdatOkHttpProvider: () -> OkHttpClient?,
    val agentIdFunc: suspend () -> String?,
    val doNotTrackFunc: suspend () -> Boolean,
    val lireClientId: String,
    val cookieManager: CookieManager?,
    val ssoProviderAPI: SubauthSSOProviderAPI?,
    val isPurchasePollingDisabled: Boolean = false,
    val isTheAthletic: Boolean = false,
    val isAccountLinkingDisabled: Boolean = false,
    val isGoogleInAppMessagingEnabled: Boolean = false,

    val purrSourceName: String,
    val purrHeaderProvider: PurrHeaderProvider,
    val purrConfig: Subauth.PurrConfig,

    val clientAppSubscriptionProduct: UserSubscriptionProduct
) : SubauthDependencyProvider
