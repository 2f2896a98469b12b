/*
 * Implements FCMProvider by returning the providers injected into its constructor, the same two
 * instances on every call.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import javax.inject.Inject

/**
 * Holds the token and message providers that FCMProvider hands out.
 */
internal class FCMProviderImpl @Inject constructor(
    val tokenProvider: FCMTokenProvider,
    val pushMessageProvider: FCMPushMessageProvider,
) : FCMProvider {
    /**
     * Each accessor returns the constructor property of the same name.
     */
    override fun tokenProvider(): FCMTokenProvider = tokenProvider

    override fun pushMessageProvider(): FCMPushMessageProvider = pushMessageProvider
}
