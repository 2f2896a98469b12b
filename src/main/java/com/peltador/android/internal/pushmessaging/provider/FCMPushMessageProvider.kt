package com.peltador.android.internal.pushmessaging.provider

/**
 * Source of the push messages that FCMService receives (FCMPushMessageProviderImpl).
 */
interface FCMPushMessageProvider
