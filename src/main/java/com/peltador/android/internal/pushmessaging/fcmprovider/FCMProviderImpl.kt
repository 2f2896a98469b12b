package com.peltador.android.internal.pushmessaging.fcmprovider

import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider

/**
 * Holds the token and message providers; adds no behaviour to FCMProvider.
 */
internal class FCMProviderImpl(
    val tokenProvider: FCMTokenProvider,
    val pushMessageProvider: FCMPushMessageProvider,
) : FCMProvider
